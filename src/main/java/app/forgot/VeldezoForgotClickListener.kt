package app.forgot

import android.view.View
import nu.veldezo.sportid.password.forgot.VeldezoForgotPasswordFragment

/** Mode 0 is the back button, which closes the screen; any other mode sends the reset request. */
class VeldezoForgotClickListener(val fragment: VeldezoForgotPasswordFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> fragment.activity?.finish()
            else -> fragment.viewModel.onForgotPasswordClick()
        }
    }
}
