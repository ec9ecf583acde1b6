package uihelpers

import androidx.viewbinding.ViewBinding
import nu.veldezo.event_core.databinding.FragmentRaceListBottomSheetBinding

/**
 * The onDestroyView step of a fragment's view binding, chosen by index. 4 (race list sheet): the
 * list lets go of the adapter that the fragment keeps. Other indices do nothing here yet.
 */
class ViewBindingInit(private val index: Int) : (ViewBinding) -> Unit {
    override fun invoke(binding: ViewBinding) {
        when (index) {
            4 -> (binding as FragmentRaceListBottomSheetBinding).recyclerView.adapter = null
            else -> Unit
        }
    }
}
