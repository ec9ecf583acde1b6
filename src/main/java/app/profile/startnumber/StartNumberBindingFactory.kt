/*
 * Binds an already inflated sheet view to its generated binding, for use wherever a (View) ->
 * binding function is expected.
 */
package app.profile.startnumber

import android.view.View
import nu.veldezo.event_core.databinding.FragmentProfileStartNumberBottomSheetBinding

internal object StartNumberBindingFactory : (View) -> FragmentProfileStartNumberBottomSheetBinding {

    override fun invoke(view: View): FragmentProfileStartNumberBottomSheetBinding {
        return FragmentProfileStartNumberBottomSheetBinding.bind(view)
    }
}
