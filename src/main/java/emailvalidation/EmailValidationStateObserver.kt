/*
 * Reacts to a Boolean state for EmailValidationFragment: index 0 ignores the value and pops the
 * back stack, any other index toggles the loading state.
 */
package emailvalidation

import android.view.View
import nu.veldezo.event_core.feature.email_validation.EmailValidationFragment

// index picks which of the fragment's callbacks this instance stands for
class EmailValidationStateObserver(private val fragment: EmailValidationFragment, private val index: Int) : (Boolean) -> Unit {
    override operator fun invoke(state: Boolean) {
        when (index) {
            0 -> fragment.lifecycleHelper.value.popBackStack()

            else -> {
                // With state true the loader shows and both buttons turn INVISIBLE, which keeps
                // their layout space so nothing shifts; false reverses this.
                fragment.binding.loader.visibility = if (state) View.VISIBLE else View.GONE
                fragment.binding.confirmButton.visibility = if (state) View.INVISIBLE else View.VISIBLE
                fragment.binding.resendButton.visibility = if (state) View.INVISIBLE else View.VISIBLE
            }
        }
    }
}
