/*
 * Observes a Boolean stream for the pin code screen, with `kind` choosing the reaction. Kind 0
 * plays the fragment's shake animation on the indicator root. Any other kind posts an empty
 * `request_pincode_set` fragment result to the parent fragment manager and then navigates up. The
 * observed value itself is ignored, so `false` triggers the same reaction as `true`.
 */
package settings.pincode

import android.os.Bundle
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment

internal class PinCodeObserver(
    val fragment: SettingsPinCodeFragment,
    val kind: Int,
) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        when (kind) {
            0 -> {
                (fragment.binding.indicator.root as LinearLayout).startAnimation(fragment.shakeAnimation)
            }
            else -> {
                // The result is set before `navigateUp`, so it is already registered with the
                // parent fragment manager when this screen leaves.
                fragment.parentFragmentManager.setFragmentResult(
                    "request_pincode_set", Bundle.EMPTY
                )
                fragment.lifecycleHelper.value.navigateUp()
            }
        }
    }
}
