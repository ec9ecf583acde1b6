package app.forgot

import android.view.View
import nu.veldezo.sportid.password.forgot.MaterialForgotPasswordFragment

/** Mode 0 is the back button, which closes the screen; any other mode sends the reset request. */
class ForgotClickListener(val fragment: MaterialForgotPasswordFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> fragment.activity?.finish()
            else -> fragment.viewModel.onForgotPasswordClick()
        }
    }
}
