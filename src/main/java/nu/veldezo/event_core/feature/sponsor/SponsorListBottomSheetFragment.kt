package nu.veldezo.event_core.feature.sponsor

import W7.f_2
import analytics.AnalyticsEvent
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSponsorListBottomSheetBinding
import params.AnalyticsParams
import app.shortcut.MapperFunction
import sponsor.PartnerAdapter
import sponsor.PartnerObserver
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
        MapperFunction(6)
    )
    /**
     * Created once with the fragment and reattached to each new view.
     */
    val adapter: PartnerAdapter = PartnerAdapter(SponsorListCallback(this, 0))

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the superclass always returns an f_2 dialog; anything else throws
        // ClassCastException.
        return (super.onCreateDialog(savedInstanceState) as f_2).apply {
            h().J = true
            h().M(3)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val tracker = viewModel.tracker
        // Logged on every view creation, including when the view is recreated.
        tracker.client.logEvent(AnalyticsEvent("partners_view", AnalyticsParams(null, 3)))

        binding.apply {
            // Container layout changes animate without animating its parent views.
            container.layoutTransition.setAnimateParentHierarchy(false)

            progressBar.indeterminateTintList = ActiveEvent.primaryTint()

            rvPartners.adapter = adapter
        }

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.state.observe(
            viewLifecycleOwner,
            PartnerObserver(SponsorListCallback(this, 1), 0)
        )
    }
}
