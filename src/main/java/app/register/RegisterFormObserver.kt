/*
 * Single observer whose mode decides which register-form value it handles. Modes 1, 2, 4, 6 and 7
 * show a string-resource error on a text input layout, or clear it. Modes 3, 5 and 8 write a date,
 * gender or country into an input, and modes 0 and 9 toggle visibility. Modes 10, 11, 12 and every
 * unlisted mode push typed text back into the view model. Each branch casts value to its own
 * expected type, so a mode wired to the wrong stream fails with a ClassCastException.
 */
package app.register

import android.view.View
import nu.veldezo.shared.data.model.Gender
import nu.veldezo.sportid.register.MaterialRegisterFragment
import app.locale.model.Country

class RegisterFormObserver(
    val fragment: MaterialRegisterFragment,
    val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?): Unit {
        val result = Unit
        val registerFragment = fragment
        when (mode) {
            5 -> {
                val gender = value as Gender
                registerFragment.binding.genderInput.setText(gender.translatedName)
                return result
            }
            12 -> {
                val email = value as String
                registerFragment.viewModel.setEmail(email)
                return result
            }
            8 -> {
                val country = value as Country
                registerFragment.binding.nationalityInput.setText(country.displayName())
                return result
            }
            4 -> {
                // A null resource id clears the error. A non-null id is resolved with getString
                // and shown under the date of birth field. The same pattern applies to the other
                // error modes.
                val error = value as Int?
                registerFragment.binding.dateOfBirth.error = error?.let {
                    registerFragment.getString(it)
                }
                return result
            }
            1 -> {
                val error = value as Int?
                registerFragment.binding.firstName.error = error?.let {
                    registerFragment.getString(it)
                }
                return result
            }
            2 -> {
                val error = value as Int?
                registerFragment.binding.lastName.error = error?.let {
                    registerFragment.getString(it)
                }
                return result
            }
            3 -> {
                val dateText = value as String?
                registerFragment.binding.dateOfBirthInput.setText(dateText)
                return result
            }
            6 -> {
                val error = value as Int?
                registerFragment.binding.email.error = error?.let {
                    registerFragment.getString(it)
                }
                return result
            }
            7 -> {
                val error = value as Int?
                registerFragment.binding.password.error = error?.let {
                    registerFragment.getString(it)
                }
                return result
            }
            10 -> {
                val firstName = value as String
                registerFragment.viewModel.formState.put(firstName, "first_name")
                return result
            }
            11 -> {
                val lastName = value as String
                registerFragment.viewModel.formState.put(lastName, "last_name")
                return result
            }
            0 -> {
                val loading = value as Boolean
                // When loading is true, the register button is hidden and the progress bar takes
                // its place; when false, the reverse happens. Exactly one of the two is ever
                // visible after this branch.
                registerFragment.binding.registerButton.visibility = if (!loading) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                registerFragment.binding.registerButtonProgress.visibility = if (!loading) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                return result
            }
            9 -> {
                val visible = value as Boolean
                // The age checkbox container is shown only while the emitted flag is true, and is
                // removed from layout otherwise.
                registerFragment.binding.ageContainer.visibility = if (!visible) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                return result
            }
            else -> {
                // Every mode not listed above is treated as the password stream, so any unlisted
                // mode number stores its string under "password".
                val password = value as String
                registerFragment.viewModel.formState.put(password, "password")
                return result
            }
        }
    }
}
