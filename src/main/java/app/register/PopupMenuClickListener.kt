/*
 * Click listener that hides the soft keyboard for the clicked view and then shows the popup menu
 * it was given; both mode branches run these same two steps.
 */
package app.register

import android.view.View
import android.widget.PopupMenu
import navigation.Navigation
import nu.veldezo.sportid.register.MaterialRegisterFragment

class PopupMenuClickListener(
    val fragment: MaterialRegisterFragment,
    val menu: PopupMenu,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val popupMenu = menu
        val registerFragment = fragment
        when (mode) {
            0 -> {
                // The !! throws if the framework passes a null view.
                Navigation.hideKeyboard(registerFragment, view!!)
                popupMenu.show()
            }
            else -> {
                Navigation.hideKeyboard(registerFragment, view!!)
                popupMenu.show()
            }
        }
    }
}
