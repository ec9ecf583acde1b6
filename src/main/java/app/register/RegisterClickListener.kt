/*
 * Handles the registration screen's button clicks, chosen by action. Action 0 asks the view model
 * to register, and 1 finishes the hosting activity. Any other value logs an event, hides the
 * keyboard and opens a date picker seeded from the stored date of birth.
 */
package app.register

import android.view.View
import nu.veldezo.sportid.register.VeldezoRegisterFragment
import java.util.Date
import analytics.AnalyticsEvent
import navigation.Navigation
import app.account.CoroutineSupport
import app.account.DatePickerHelper

internal class RegisterClickListener(
    private val fragment: VeldezoRegisterFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val fragment = fragment
        when (action) {
            0 -> {
                fragment.viewModel.register()
            }

            1 -> {
                // The activity is null when the fragment is detached, and the safe call then makes
                // this click do nothing.
                fragment.activity?.finish()
            }

            else -> {
                fragment.analytics.track(AnalyticsEvent("registration_click_date_of_birth"))
                Navigation.hideKeyboard(fragment, view!!)
                val contextRequireContext = fragment.requireContext()
                val dateOfBirth = fragment.viewModel.dateOfBirth.value as String?
                // Falls back to today when no date is set or it cannot be parsed
                val date = (if (dateOfBirth == null) null else CoroutineSupport.parseDate(dateOfBirth)) ?: Date()
                // The picked date is delivered to a RegisterDateListener built with action 1.
                DatePickerHelper.showDatePicker(contextRequireContext, fragment, date, RegisterDateListener(fragment, 1))
            }
        }
    }
}
