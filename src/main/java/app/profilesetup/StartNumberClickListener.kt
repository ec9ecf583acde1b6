/*
 * Routes button clicks on the start-number page to the page's two view models. Both buttons can
 * end in onContinue, which isLastPage tells whether this step is the last.
 */
package app.profilesetup

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment

/** [kind] 0 is the connect button, any other value the skip button. */
class StartNumberClickListener(val fragment: ProfileSetupStartNumberFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = this.fragment
        when (kind) {
            0 -> {
                // connectEnabled is compared to true, so a null value counts as off and leads to
                // connect.
                if (fragment.viewModel.connectEnabled.value == true) {
                    fragment.profileSetupViewModel.onContinue(fragment.isLastPage)
                } else {
                    (fragment.binding.startNumberLayout.iconContainer as AppCompatEditText).clearFocus()
                    fragment.viewModel.connect()
                }
            }

            else -> fragment.profileSetupViewModel.onContinue(fragment.isLastPage)
        }
    }
}
