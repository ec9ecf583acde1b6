/*
 * Handles one callback for the pin code screen, with `kind` fixed at construction choosing the
 * behaviour. Kind 0 shows or hides the loading overlay from a Boolean, and kind 1 shows a string
 * resource id as the status text. Any other kind takes the pin typed so far, fills or empties the
 * indicator images, and passes a four-character pin to the fragment's view model. The value's
 * runtime type must match the kind, or the cast throws.
 */
package settings.pincode

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment

internal class PinCodeFragmentAction(
    val fragment: SettingsPinCodeFragment,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val isLoading = value as Boolean
                val loadingOverlay = fragment.binding.loadingOverlay
                loadingOverlay.visibility = if (!isLoading) View.GONE else View.VISIBLE
            }
            1 -> {
                val statusRes = value as Int
                fragment.binding.status.text = fragment.getString(statusRes)
            }
            else -> {
                val pin = value as String
                
                val digitsEntered = pin.length
                
                // The indicator binding's `thirdView` must be a `LinearLayout`; its children are
                // the pin dots.
                val thirdView = fragment.binding.indicator.thirdView as LinearLayout
                for (i in 0 until thirdView.childCount) {
                    val child = thirdView.getChildAt(i)
                    if (child is ImageView) {
                        // Filled when the child's index is below the pin length. For example, with
                        // pin "12", children 0 and 1 are filled and 2 and 3 are empty. The index
                        // counts every child, so a child that is not an `ImageView` still takes up
                        // a position.
                        val filled = i in 0 until digitsEntered
                        child.setImageResource(
                            if (filled) R.drawable.pin_input_filled else R.drawable.pin_input_empty
                        )
                    }
                }
                
                // Exactly four characters triggers processing, so longer input does not call
                // `processPin` again.
                if (pin.length == 4) {
                    fragment.viewModel.processPin(pin)
                }
            }
        }
    }
}
