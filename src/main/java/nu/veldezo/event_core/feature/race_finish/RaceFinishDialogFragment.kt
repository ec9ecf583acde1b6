/*
 * Shows the race-finish dialog for the participants passed as navigation arguments. It hands them
 * to the view model, logs a view event, themes and wires the close, secondary and action buttons,
 * and observes the view model's result.
 */
package nu.veldezo.event_core.feature.race_finish

import analytics.AnalyticsEvent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import navigation.lazyNavController
import dagger.hilt.android.AndroidEntryPoint
import extensions.viewBinding
import nu.veldezo.event_core.databinding.FragmentRaceFinishDialogBinding
import outline.OutlineProviderFactory
import app.race.ParticipantsViewModel
import racefinish.RaceFinishClickListener
import racefinish.RaceFinishState
import app.feature.dispatch.ProfileUpdateObserver
import app.event.ActiveEvent
import tracking.AnalyticsParams
import uihelpers.ClickHandler
import uihelpers.ViewBindingInit

@AndroidEntryPoint
class RaceFinishDialogFragment : Hilt_RaceFinishDialogFragment() {

    val binding by viewBinding(FragmentRaceFinishDialogBinding::bind, ViewBindingInit(22))

    val viewModel: ParticipantsViewModel by viewModels()

    val navController by lazyNavController(this)

    val args: RaceFinishState by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate rather than onViewCreated, so the view model has its source before any
        // view observer runs. It is set again each time the fragment is created.
        viewModel.source.value = args.participants
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.apply {
            // Clips the root view to the shape of the outline provider set next.
            clipToOutline = true
            outlineProvider = OutlineProviderFactory(1, view)
        }
        val participantsViewModel = viewModel
        // Sent on every view creation, so a recreated view logs race_finish_view again.
        participantsViewModel.tracker.sender.send(AnalyticsEvent("race_finish_view", AnalyticsParams()))
        // One listener class serves all three buttons, and the index 0, 1 or 2 tells them apart.
        binding.closeButton.setOnClickListener(RaceFinishClickListener(this, 0))
        binding.secondaryButton.apply {
            setTextColor(ActiveEvent.getPrimaryColor())
            setOnClickListener(RaceFinishClickListener(this@RaceFinishDialogFragment, 1))
        }
        binding.actionButton.apply {
            setText(ActiveEvent.eventStyle().buttonTextRes)
            setOnClickListener(RaceFinishClickListener(this@RaceFinishDialogFragment, 2))
        }
        binding.content.setOnClickListener(ClickHandler(1, this))
        viewModel.result.observe(viewLifecycleOwner, ProfileUpdateObserver(1, this))
    }
}
