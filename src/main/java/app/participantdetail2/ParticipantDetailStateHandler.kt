package app.participantdetail2

import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.MellaRelStatsItem
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment
import nu.veldezo.event_core.global.Feature
import app.tracking.ParticipantPassingInfo
import rankings.RankingStatsAction
import app.splits.submitSplits
import progress.formattedAveragePace
import progress.formattedDistance
import progress.formattedExpectedFinishTime
import stats.StatItem
import stats.StatsAdapter

/**
 * Mode 0 fills the statistics list, mode 1 submits the splits,
 * any other mode submits the mellarel stats together with the race state.
 */
class ParticipantDetailStateHandler(
    private val fragment: ParticipantDetailDuringFragment,
    private val mode: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A null passing info gives no base stats, but it still reaches the rankings step
                // below as null.
                val passingInfo = value as ParticipantPassingInfo?
                val adapter = fragment.binding.statsRecycler.adapter as? StatsAdapter
                // Without a StatsAdapter attached, nothing is built or submitted.
                adapter ?: return

                val items = buildList {
                    passingInfo?.let { info ->
                        info.participantStats?.let { stats ->
                            val distance = if (info.isWaiting) info.timelineDistanceFromStart else null
                            add(StatItem(1, stats.formattedDistance(fragment.requireContext(), distance), fragment.getString(R.string.participant_detail_statistics_distance)))
                            add(StatItem(2, stats.formattedAveragePace(), fragment.getString(R.string.participant_detail_statistics_average_pace)))
                            val race = stats.participant?.race
                            // Expected finish time is left out only for a known mellarel race. A
                            // missing participant, race or sport still adds it.
                            if (stats.participant == null || race == null || race.sport?.isMellaRel() != true) {
                                add(StatItem(3, stats.formattedExpectedFinishTime(), fragment.getString(R.string.participant_detail_statistics_expected_finish_time)))
                            }
                        }
                    }
                    // Ranking items are appended through this same builder after the base stats,
                    // so they follow them in the list.
                    Feature.RANKINGS.applyIfEnabled(RankingStatsAction(passingInfo?.participant, fragment, this))
                }
                adapter.submitList(items, null)
            }
            1 -> {
                val splits = value as List<*>
                // Updater mode 1 toggles the splits view against this same list.
                fragment.splitsAdapter.submitSplits(splits, EmptyVisibilityUpdater(fragment, splits, 1))
            }
            else -> {
                // The pair carries the mellarel list first and a nullable race state second.
                // Updater mode 0 toggles the mellarel recycler.
                val pair = value as Pair<*, *>
                val mellarelStats = pair.first as List<*>
                val raceState = pair.second as RaceState?
                @Suppress("UNCHECKED_CAST")
                fragment.mellarelStatsAdapter.submitItems(mellarelStats as List<MellaRelStatsItem>, raceState ?: RaceState.DURING, EmptyVisibilityUpdater(fragment, mellarelStats, 0))
            }
        }
    }
}
