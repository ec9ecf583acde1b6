/*
 * Click handler for three register-screen actions chosen by mode. Mode 0 closes the host activity
 * and mode 1 asks the view model to register. Any other mode hides the keyboard and opens a date
 * picker whose callback comes back to the fragment as RegisterFragmentCallbacks mode 4.
 */
package app.register

import android.view.View
import nu.veldezo.sportid.register.MaterialRegisterFragment
import java.util.Date
import navigation.Navigation
import app.account.CoroutineSupport
import app.account.DatePickerHelper

class RegisterButtonClickListener(
    val fragment: MaterialRegisterFragment,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val registerFragment = fragment
        when (mode) {
            0 -> {
                // If the fragment is detached and has no activity, the click is silently ignored.
                val activity = registerFragment.activity ?: return

                activity.finish()
            }
            1 -> {
                registerFragment.viewModel.register()
            }
            else -> {
                Navigation.hideKeyboard(registerFragment, view!!)

                val context = registerFragment.requireContext()
                val dateOfBirth = registerFragment.viewModel.dateOfBirth.value
                // The picker starts on today's date when no date of birth is set or when parseDate
                // returns null. Otherwise it starts on the parsed stored date.
                val date = if (dateOfBirth == null) Date() else CoroutineSupport.parseDate(dateOfBirth) ?: Date()

                DatePickerHelper.show(context, registerFragment,
                    date,
                    RegisterFragmentCallbacks(registerFragment, 4))
            }
        }
    }
}
