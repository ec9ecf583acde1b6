/*
 * Routes one observed value to the Veldezo login screen, with the branch fixed by mode. It matches
 * the material callback, except that error resource IDs go to VeldezoInput unresolved. Modes above
 * 3 share the last branch.
 */
package app.login

import android.view.View
import nu.veldezo.sportid.login.VeldezoLoginFragment

class VeldezoLoginFragmentCallback(val fragment: VeldezoLoginFragment, val mode: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val veldezoLoginFragment = this.fragment
        when (this.mode) {
            0 -> {
                // The button and the spinner always get opposite visibilities, so only one of them
                // shows.
                val isLoading = p1 as Boolean
                veldezoLoginFragment.binding.loginButton.visibility =
                    if (!isLoading) View.VISIBLE else View.GONE
                veldezoLoginFragment.binding.loginButtonProgress.visibility =
                    if (isLoading) View.VISIBLE else View.GONE
            }
            1 -> {
                // The nullable resource ID is passed straight to VeldezoInput.setError, so turning
                // it into text is left to that component.
                val errorId = p1 as Int?
                veldezoLoginFragment.binding.email.setError(errorId)
            }
            2 -> {
                val errorId = p1 as Int?
                veldezoLoginFragment.binding.password.setError(errorId)
            }
            3 -> {
                veldezoLoginFragment.viewModel.setEmail(p1 as String)
            }
            else -> {
                veldezoLoginFragment.viewModel.state.put(p1 as String, "password")
            }
        }
    }
}
