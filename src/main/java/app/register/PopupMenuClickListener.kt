package app.register

import android.view.View
import android.widget.PopupMenu
import app.account.UiExtensions
import nu.veldezo.sportid.register.MaterialRegisterFragment

/**
 * Both modes do the same thing: hide the keyboard, then show the given popup menu. A null view
 * throws at the non-null assertion.
 */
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
                UiExtensions.hideKeyboard(registerFragment, view!!)
                popupMenu.show()
            }
            else -> {
                UiExtensions.hideKeyboard(registerFragment, view!!)
                popupMenu.show()
            }
        }
    }
}
