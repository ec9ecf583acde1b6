/*
 * Applies data arriving for a participant detail fragment to its binding and adapters. The kind
 * fixed at construction selects what the single invoke method expects. Statistics are gathered
 * into a fresh list, which the rankings feature may extend, and the list is then submitted to the
 * stats adapter. Splits and mellarel lists are submitted together with a StatsVisibilityTask,
 * which sets the matching recycler's visibility from whether the list is empty. Kinds 0 and 1 read
 * fragment.binding directly.
 */
package app.participantdetail

import stats.StatsAdapter
import android.content.Context
import android.view.View
import app.mellarel.MellaRelStatsAdapter
import callbacks.ResultCallback
import app.splits.submitSplits
import progress.formattedAveragePace
import progress.formattedDistance
import progress.formattedExpectedFinishTime
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.MellaRelStatsItem
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment
import nu.veldezo.event_core.global.Feature
import rankings.RankingStatsAction
import progress.ParticipantProgressInfo
import stats.StatItem

class ParticipantDetailHandler(
    @JvmField val fragment: ParticipantDetailAfterFragment,
    @JvmField val kind: Int,
) : ResultCallback {
    /**
     * The kind picks the handling: 0 is the compare button, 1 the statistics, 2 the splits, and
     * any other value the mellarel statistics. p1 must have the type its kind expects, or the
     * cast throws. The result is always NoResult.
     */
    override fun invoke(p1: Any?): Any? {
        val result = Unit
        when (kind) {
            // Compare button availability
            0 -> {
                // p1 is cast to Boolean, so a null or non-Boolean value throws before any view
                // changes.
                val isAvailable = p1 as Boolean
                val compareButton: View = fragment.binding.compareButton
                // A false value hides the button and also swaps its icon to the lock drawable, so
                // the icon is set even while the button is GONE.
                compareButton.visibility = if (isAvailable) View.VISIBLE else View.GONE
                if (!isAvailable) {
                    fragment.binding.compareButton.setIcon(
                        fragment.requireContext().getDrawable(R.drawable.ic_lock),
                    )
                }
            }

            // Statistics of the participant
            1 -> {
                // Either pair member may be null. A null progress skips the three progress stats,
                // while the participant is passed on unchanged to the rankings action.
                val pair = p1 as Pair<*, *>
                val participant = pair.first as Participant?
                val progress = pair.second as ParticipantProgressInfo?
                val statsAdapter = fragment.binding.statsRecycler.adapter as? StatsAdapter
                // If the recycler has no adapter, or an adapter of another type, the as? cast
                // yields null and the whole update is skipped.
                if (statsAdapter != null) {
                    val stats = mutableListOf<StatItem>()
                    if (progress != null) {
                        val context: Context = fragment.requireContext()
                        // Ids 1, 2 and 3 stand for distance, average pace and expected finish
                        // time, in that order. The distance formatter gets null as its second
                        // argument.
                        stats.add(
                            StatItem(
                                1,
                                progress.formattedDistance(context, null),
                                fragment.getString(R.string.participant_detail_statistics_distance),
                            ),
                        )
                        stats.add(
                            StatItem(
                                2,
                                progress.formattedAveragePace(),
                                fragment.getString(R.string.participant_detail_statistics_average_pace),
                            ),
                        )
                        stats.add(
                            StatItem(
                                3,
                                progress.formattedExpectedFinishTime(),
                                fragment.getString(R.string.participant_detail_statistics_finish_time),
                            ),
                        )
                    }
                    // The same mutable list is handed to RankingStatsAction and then submitted, so
                    // anything the action does to it happens before submission and after the
                    // progress stats.
                    Feature.RANKINGS.applyIfEnabled(RankingStatsAction(participant, fragment, stats))
                    // With a null progress and nothing added by the rankings action, the submitted
                    // list is empty.
                    statsAdapter.submitList(stats, null)
                }
            }

            // Splits
            2 -> {
                // p1 must be a non-null List, and the type of its elements is not checked here.
                val splits = p1 as List<*>
                // Any non-zero kind in StatsVisibilityTask selects the splits recycler. The same
                // list is given to the task so that visibility follows its emptiness.
                val task = StatsVisibilityTask(fragment, splits, 1)
                fragment.splitsAdapter.submitSplits(splits, task)
            }

            // Mellarel statistics
            else -> {
                // Kind 0 makes the task toggle the mellarel list after submitItems.
                val pair = p1 as Pair<*, *>
                // A null race state falls back to RaceState.AFTER. The adapter is read from
                // mellarelAdapterDelegate.value and must be a MellaRelStatsAdapter, or the cast
                // throws.
                val items = pair.first as List<*>?
                val raceState = pair.second as RaceState?
                @Suppress("UNCHECKED_CAST")
                (fragment.mellarelAdapterDelegate.value as MellaRelStatsAdapter).submitItems(
                    items.orEmpty() as List<MellaRelStatsItem>,
                    raceState ?: RaceState.AFTER,
                    StatsVisibilityTask(fragment, items, 0),
                )
            }
        }
        return result
    }
}
