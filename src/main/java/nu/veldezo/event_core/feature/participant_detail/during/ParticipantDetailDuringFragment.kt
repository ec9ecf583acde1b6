/*
 * Fills the live page of a participant's detail sheet from the view model of its parent fragment,
 * so the page shows the same participant the sheet loaded. In onViewCreated the three lists get
 * their adapters first, and only then are the observers registered. The participant goes to
 * ParticipantDetailObserver, while stats, laps and passing info each go to
 * ParticipantDetailStateHandler with its own numeric mode.
 */
package nu.veldezo.event_core.feature.participant_detail.during

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import app.mellarel.MellaRelStatsAdapter
import app.mellarel.StatsItemDecoration
import app.participantdetail2.ParticipantDetailBindingFactory
import app.participantdetail2.ParticipantDetailObserver
import app.participantdetail2.ParticipantDetailStateHandler
import app.splits.SplitListAdapter
import extensions.viewBinding
import nl.meetmijntijd.grandmasmarathon.R
import participantdetail.ParticipantDetailViewModel
import stats.StatsAdapter

/**
 * The page of the participant detail sheet during the race: the running time, live statistics,
 * the passed splits and mellarel statistics, show-on-map and ranking buttons.
 */
class ParticipantDetailDuringFragment : Fragment(R.layout.participant_detail_during) {

    val binding by viewBinding(ParticipantDetailBindingFactory)

    /** The sheet's view model. */
    val viewModel: ParticipantDetailViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /** Made for each view, on its lifecycle owner. */
    lateinit var mellarelStatsAdapter: MellaRelStatsAdapter

    /** The passed splits (ParticipantDetailStateHandler mode 1). */
    val splitsAdapter = SplitListAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mellarelStatsAdapter = MellaRelStatsAdapter(viewLifecycleOwner)
        binding.mellarelStatsRecycler.adapter = mellarelStatsAdapter
        binding.mellarelStatsRecycler.addItemDecoration(StatsItemDecoration())
        binding.splits.adapter = splitsAdapter
        binding.statsRecycler.adapter = StatsAdapter()
        viewModel.participant.observe(viewLifecycleOwner, ParticipantDetailObserver(this, 1))
        // The race state is read from the participant at the moment stats arrive, so a later
        // participant change alone does not rerun this handler; null stats become an empty list.
        viewModel.mellarelStats.observe(viewLifecycleOwner) { stats ->
            ParticipantDetailStateHandler(this, 2).invoke(Pair(stats ?: emptyList<Any>(), viewModel.participant.value?.state?.raceState))
        }
        viewModel.laps.observe(viewLifecycleOwner) { laps -> ParticipantDetailStateHandler(this, 1).invoke(laps ?: emptyList<Any>()) }
        // Unlike stats and laps, passing info is handed on as it comes, null included.
        viewModel.passingInfo.observe(viewLifecycleOwner) { info -> ParticipantDetailStateHandler(this, 0).invoke(info) }
    }
}
