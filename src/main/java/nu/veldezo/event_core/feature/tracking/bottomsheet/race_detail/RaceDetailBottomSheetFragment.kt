/*
 * Shows race details in a bottom sheet dialog that opens fully expanded, with a list of entities
 * fed from TracxTrackerViewModel. onCreateDialog sets how the sheet behaves, and onViewCreated
 * then sets up the views and observes two LiveData streams: the selected race data toggles a
 * progress bar, and the entity UI models fill the adapter. Row clicks go back to the view model as
 * toggle or select calls.
 */
package nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import navigation.lazyNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentRaceDetailBottomSheetBinding
import app.event.ActiveEvent
import racedetail.RaceDetailAdapter
import racedetail.TracxTrackerViewModel
import extensions.viewBinding

@AndroidEntryPoint
class RaceDetailBottomSheetFragment : Hilt_RaceDetailBottomSheetFragment() {

    private val binding by viewBinding(FragmentRaceDetailBottomSheetBinding::bind) {}
    private val viewModel by viewModels<TracxTrackerViewModel>()
    private val analytics = lazyNavController(this)
    /**
     * The lambdas read viewModel only when a row is clicked, so building the adapter at
     * construction does not create the view model early.
     */
    private val adapter = RaceDetailAdapter(
        onToggleClick = { viewModel.toggleEntity(it) },
        onZoomClick = { viewModel.selectEntity(it) },
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed on, dragging the sheet down hides it instead of stopping at a
            // collapsed peek height.
            behavior.skipCollapsed = true
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            include.layoutTransition.setAnimateParentHierarchy(false)
            containerInclude.layoutTransition.setAnimateParentHierarchy(false)
            progressBar.setIndicatorColor(ActiveEvent.primaryColor)
            raceDetailCategorySelector.setAdapter(adapter)
        }

        // The progress bar shows while the race data is null, and any non-null value hides it.
        viewModel.selectedRaceData.observe(viewLifecycleOwner) { raceData ->
            binding.progressBar.isVisible = raceData == null
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // adapter never receives lists for a view that is gone.
        viewModel.entityUiModels.observe(viewLifecycleOwner) { uiModels ->
            adapter.submitList(uiModels)
        }
    }

}
