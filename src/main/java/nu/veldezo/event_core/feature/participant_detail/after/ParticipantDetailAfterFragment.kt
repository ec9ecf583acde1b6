package nu.veldezo.event_core.feature.participant_detail.after

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.feature.dispatch.ProfileUpdateObserver
import app.mellarel.StatsItemDecoration
import app.participantdetail.FragmentProvider
import app.participantdetail.ParticipantDetailBindingFunction
import app.participantdetail.ParticipantDetailHandler
import app.splits.SplitListAdapter
import app.ui.binding.ParticipantDetailAfterBinding
import extensions.viewBinding
import nu.veldezo.event_core.data.model.Participant
import nl.meetmijntijd.grandmasmarathon.R
import participantdetail.ParticipantDetailViewModel
import stats.StatsAdapter

/**
 * The page of the participant detail sheet after the race: the result, statistics, splits and
 * mellarel statistics, compare and share-result buttons.
 */
class ParticipantDetailAfterFragment : Fragment(R.layout.participant_detail_after) {

    val binding by viewBinding(viewBindingFactory = { view -> ParticipantDetailBindingFunction.INSTANCE.invoke(view) as ParticipantDetailAfterBinding })

    /** The sheet's view model. */
    val viewModel: ParticipantDetailViewModel by viewModels(
        ownerProducer = { FragmentProvider(this, 0).call() as ViewModelStoreOwner }
    )

    /** The mellarel statistics adapter, made with the view. */
    val mellarelAdapterDelegate = lazy { FragmentProvider(this, 1).call() }

    /** The splits list (ParticipantDetailHandler kind 2). */
    val splitsAdapter = SplitListAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mellarelStatsRecycler.adapter = mellarelAdapterDelegate.value as androidx.recyclerview.widget.RecyclerView.Adapter<*>
        binding.mellarelStatsRecycler.addItemDecoration(StatsItemDecoration())
        binding.splits.adapter = splitsAdapter
        binding.statsRecycler.adapter = StatsAdapter()
        binding.shareResultButton.setOnClickListener {
            findNavController().navigate(R.id.shareResultFragment, bundleOf("shareKey" to viewModel.participantId.toString()))
        }
        viewModel.participant.observe(viewLifecycleOwner, ProfileUpdateObserver(11, this))
        viewModel.participant.observe(viewLifecycleOwner) { participant ->
            ParticipantDetailHandler(this, 0).invoke(participant?.tracxPlus == true)
        }
        viewModel.mellarelStats.observe(viewLifecycleOwner) { stats ->
            ParticipantDetailHandler(this, 3).invoke(Pair(stats, viewModel.participant.value?.state?.raceState))
        }
        viewModel.laps.observe(viewLifecycleOwner) { laps -> ParticipantDetailHandler(this, 2).invoke(laps ?: emptyList<Any>()) }
        viewModel.progress.observe(viewLifecycleOwner) { progress ->
            ParticipantDetailHandler(this, 1).invoke(Pair(viewModel.participant.value, progress))
        }
    }

    /**
     * "Compare with others" (the user's own participant) compares her with the tracked participants
     * of her race; "Compare with me" compares another participant within the event.
     */
    fun onCompareClick(participant: Participant) {
        if (participant.isCurrentUser) {
            findNavController().navigate(R.id.compareToTracxFragment, bundleOf("participantId" to participant.id))
            return
        }
        findNavController().navigate(
            R.id.compareToEventFragment, bundleOf("selectedParticipantId" to participant.id, "raceId" to participant.raceId)
        )
    }

    /** The overlay button opens the participant's result to share, as the share button does. */
    fun onOverlayClick(participant: Participant) {
        findNavController().navigate(R.id.shareResultFragment, bundleOf("shareKey" to participant.id.toString()))
    }

    /** Whether the participant has a place in the ranking, which the ranking button needs. */
    fun hasRankings(participant: Participant): Boolean = participant.positions.overall != null
}
