/*
 * Lists event partners in a bottom sheet that opens fully expanded and never rests collapsed. On
 * view creation it logs a partners_view analytics event, tints the progress bar with the
 * ActiveEvent primary colour, attaches the adapter, and observes the view model's state through a
 * callback tied to the view lifecycle.
 */
package nu.veldezo.event_core.feature.sponsor

import com.google.android.material.bottomsheet.BottomSheetDialog
import analytics.AnalyticsEvent
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSponsorListBottomSheetBinding
import tracking.AnalyticsParams
import app.shortcut.MapperFunction
import sponsor.PartnerAdapter
import app.dispatch.FunctionObserverAdapter
import sponsor.PartnerViewModel
import sponsor.SponsorListBindingFactory
import sponsor.SponsorListCallback
import app.event.ActiveEvent
import util.Navigation

@AndroidEntryPoint
class SponsorListBottomSheetFragment : Hilt_SponsorListBottomSheetFragment() {

    val viewModel: PartnerViewModel by viewModels()
    val binding: FragmentSponsorListBottomSheetBinding by Navigation.viewBinding(
        this,
        SponsorListBindingFactory,
        { MapperFunction(6)(it) }
    )
    /**
     * Created once with the fragment, so the same adapter is reattached to each new RecyclerView
     * when the view is recreated.
     */
    val adapter: PartnerAdapter = PartnerAdapter(SponsorListCallback(this, 0))

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the superclass always returns a BottomSheetDialog; anything else throws
        // ClassCastException.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.skipCollapsed = true
            // State 3 is BottomSheetBehavior.STATE_EXPANDED; with skipCollapsed, a downward drag
            // hides the sheet directly.
            behavior.state = 3
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val tracker = viewModel.tracker
        tracker.client.logEvent(AnalyticsEvent("partners_view", AnalyticsParams()))

        binding.apply {
            // Stops the container's layout transition from also animating its parent views.
            container.layoutTransition.setAnimateParentHierarchy(false)

            progressBar.indeterminateTintList = ActiveEvent.getPrimaryColorStateList()

            rvPartners.adapter = adapter
        }

        viewModel.state.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(SponsorListCallback(this, 1), 0)
        )
    }
}
