/*
 * Turns an already inflated program sheet view into its generated binding, usable wherever a
 * (View) -> binding function is expected.
 */
package app.race2

import android.view.View
import nu.veldezo.event_core.databinding.FragmentProgramBottomSheetBinding

object ProgramBindingFactory : (View) -> FragmentProgramBottomSheetBinding {

    override fun invoke(view: View): FragmentProgramBottomSheetBinding {
        // Only looks up the views; the layout must already match the binding.
        return FragmentProgramBottomSheetBinding.bind(view)
    }
}
