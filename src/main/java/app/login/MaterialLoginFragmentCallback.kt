/*
 * Routes one observed value to the material login screen, with the branch fixed by mode. Modes 0
 * to 2 update the binding: loading state, then email error, then password error. Mode 3 and every
 * higher mode pass text to the fragment's view model.
 */
package app.login

import android.view.View
import nu.veldezo.sportid.login.MaterialLoginFragment

class MaterialLoginFragmentCallback(val fragment: MaterialLoginFragment, val mode: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val materialLoginFragment = this.fragment
        when (this.mode) {
            0 -> {
                // The two visibilities are always opposite. For example, true hides the login
                // button (GONE) and shows the progress bar.
                val isLoading = p1 as Boolean
                materialLoginFragment.binding.loginButton.visibility =
                    if (!isLoading) View.VISIBLE else View.GONE
                materialLoginFragment.binding.loginButtonProgress.visibility =
                    if (isLoading) View.VISIBLE else View.GONE
            }
            1 -> {
                // A nullable string resource ID is resolved here, and null passes null to
                // setError, which clears the field's error.
                val errorId = p1 as Int?
                materialLoginFragment.binding.email.setError(
                    errorId?.let { materialLoginFragment.getString(it) }
                )
            }
            2 -> {
                val errorId = p1 as Int?
                materialLoginFragment.binding.password.setError(
                    errorId?.let { materialLoginFragment.getString(it) }
                )
            }
            3 -> {
                materialLoginFragment.viewModel.setEmail(p1 as String)
            }
            else -> {
                materialLoginFragment.viewModel.state.put(p1 as String, "password")
            }
        }
    }
}
