/*
 * Routes values from the registration view model into the form, picking one update by action.
 * Actions 0 and 2 and the fallback write text back into saved state under a key, and action 1 goes
 * through setEmail. The rest set field text, error ids or visibility on the binding. Each value is
 * cast to the type its action expects, so a value of another type throws ClassCastException.
 */
package app.register

import androidx.core.view.isVisible
import app.locale.model.Country
import nu.veldezo.shared.data.model.Gender
import nu.veldezo.sportid.register.VeldezoRegisterFragment

internal class RegisterFormBinder(
    private val fragment: VeldezoRegisterFragment,
    private val action: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val fragment = fragment
        when (action) {
            0 -> {
                with(fragment.viewModel) { savedStateHandle.save(value as String, "last_name") }
            }

            1 -> fragment.viewModel.setEmail(value as String)
            2 -> with(fragment.viewModel) { savedStateHandle.save(value as String, "password") }
            3 -> with(fragment.binding) {
                // While loading, the register button is hidden and its progress bar shown, and the
                // reverse once loading ends, so exactly one of the two is visible.
                val loading = value as Boolean
                registerButton.isVisible = !loading
                registerButtonProgress.isVisible = loading
            }

            4 -> with(fragment.binding) { firstName.error = value as Int? }
            5 -> with(fragment.binding) { lastName.error = value as Int? }
            6 -> with(fragment.binding) { dateOfBirth.text = value as String? }
            7 -> with(fragment.binding) { dateOfBirth.error = value as Int? }
            8 -> with(fragment.binding) { gender.text = fragment.getString((value as Gender).translatedName) }
            9 -> with(fragment.binding) { email.error = value as Int? }
            10 -> with(fragment.binding) { password.error = value as Int? }
            11 -> with(fragment.binding) { nationality.text = (value as Country).displayName() }
            12 -> with(fragment.binding) { ageContainer.isVisible = value as Boolean }
            else -> {
                with(fragment.viewModel) { savedStateHandle.save(value as String, "first_name") }
            }
        }
    }
}
