/*
 * Shows the program as a list in a bottom sheet, where ProgramViewModel's streams feed a
 * ProgramAdapter and item taps go back to onItemClicked. One adapter, made with the fragment, is
 * reattached to each new view.
 */
package nu.veldezo.event_core.feature.program

import analytics.AnalyticsEvent
import tracking.AnalyticsParams
import extensions.viewBinding
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.event.ColorKolors
import navigation.lazyNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.race2.ProgramAdapter
import app.race2.ProgramBindingFactory
import app.race2.ProgramViewModel

@AndroidEntryPoint
class ProgramBottomSheetFragment : Hilt_ProgramBottomSheetFragment() {

    /**
     * The block sets the list's adapter to null, so the fragment-lifetime adapter is not left
     * attached to a discarded view's list.
     */
    val binding by viewBinding(ProgramBindingFactory) { it.program.adapter = null }
    val programViewModel by viewModels<ProgramViewModel>()

    val fragmentHelper = lazyNavController(this)
    val programAdapter =
        ProgramAdapter(this) { programViewModel.onItemClicked(it) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            (it as BottomSheetDialog).behavior.apply {
                // Only skipCollapsed is set here, so dragging down hides the sheet instead of
                // settling at a collapsed height.
                skipCollapsed = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        programViewModel.analytics.tracker.track(
            AnalyticsEvent("program_view", AnalyticsParams())
        )

        binding.container.layoutTransition.setAnimateParentHierarchy(false)

        binding.progressBar.indeterminateTintList = ColorKolors.primaryColorStateList()
        binding.program.adapter = programAdapter
        // Each emission replaces the shown list through submitList, and updates stop once the
        // view's lifecycle ends.
        programViewModel.streams.observe(viewLifecycleOwner) {
            programAdapter.submitList(it)
        }
    }
}
