package nu.veldezo.event_core.feature.plus.compare.replay

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import app.event.ActiveEvent
import comparison.ComparisonForm
import comparison.ComparisonViewModel
import databinding.FragmentRaceReplayBinding
import extensions.viewBinding
import nl.meetmijntijd.grandmasmarathon.R
import race.ReplayCallback
import racelist.SelectableItem
import replay.ParticipantAdapter
import replay.RaceReplayViewModel
import shared.SharedViewModel

/**
 * The start of race_replay_graph, opened by the compare screens: the replayed participants' cards
 * (the replayed one in the event's colour, the compared one in its comparison colour, each with a
 * follow button), an 'add participants' item that goes back to the comparison where they are
 * picked, and the button that opens the replay full screen. The compared participant's colour goes
 * into the comparison form that the full screen reads.
 */
class RaceReplayFragment : Fragment(R.layout.fragment_race_replay) {

    internal val binding by viewBinding(FragmentRaceReplayBinding::bind)

    /** The graph's replay, shared with RaceReplayFullScreenFragment. */
    internal val replayViewModel: RaceReplayViewModel by hiltNavGraphViewModels(R.id.race_replay_graph)

    internal val comparisonViewModel: ComparisonViewModel by viewModels({ requireParentFragment() })

    internal val sharedViewModel: SharedViewModel by activityViewModels()

    internal val participantAdapter by lazy {
        ParticipantAdapter(
            replayViewModel.firstId,
            ActiveEvent.getPrimaryColor(),
            LinkedHashMap(comparisonViewModel.form.value?.colorsById.orEmpty()),
            { findNavController().popBackStack() },
            ReplayCallback(this, 3),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        if (args.containsKey("comparedColor")) {
            comparisonViewModel.form.value = ComparisonForm(mapOf(args.getLong("comparedParticipantId") to args.getInt("comparedColor")))
        }
        binding.replayParticipantList.adapter = participantAdapter
        binding.openFullScreenButton.setOnClickListener { findNavController().navigate(R.id.raceReplayFullScreenFragment) }
        replayViewModel.participants.observe(viewLifecycleOwner) { participants ->
            participantAdapter.submitList(participants.map { SelectableItem(it, true) } + getString(R.string.compare_add_participants))
        }
    }
}
