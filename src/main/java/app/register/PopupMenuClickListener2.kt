/*
 * Opens one of the two popup menus on the registration form. A click logs an analytics event,
 * hides the soft keyboard and then shows the menu this listener was built with.
 */
package app.register

import android.view.View
import android.widget.PopupMenu
import nu.veldezo.sportid.register.VeldezoRegisterFragment
import analytics.AnalyticsEvent
import navigation.Navigation

internal class PopupMenuClickListener2(
    private val fragment: VeldezoRegisterFragment,
    private val menu: PopupMenu,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val fragment = fragment

        // Action 0 is the nationality field, and every other value is treated as gender.
        when (action) {
            0 -> {
                fragment.analytics.track(AnalyticsEvent("registration_click_nationality"))
                Navigation.hideKeyboard(fragment, view!!)
                menu.show()
            }

            else -> {
                fragment.analytics.track(AnalyticsEvent("registration_click_gender"))
                Navigation.hideKeyboard(fragment, view!!)
                menu.show()
            }
        }
    }
}
