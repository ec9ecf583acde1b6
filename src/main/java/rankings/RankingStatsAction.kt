package rankings

import androidx.fragment.app.Fragment
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Participant
import stats.StatItem

/**
 * The ranking rows of the participant detail statistics, run by Feature.RANKINGS.applyIfEnabled
 * after the distance, pace and finish time rows: the participant's overall and category positions,
 * each only when known, appended to [items] as types 4 and 5 (after the three base rows).
 */
class RankingStatsAction(
    private val participant: Participant?,
    private val fragment: Fragment,
    private val items: MutableList<StatItem>,
) : () -> Unit {
    override fun invoke() {
        val positions = participant?.positions ?: return
        positions.overall?.let {
            items.add(StatItem(4, it.toString(), fragment.getString(R.string.participant_detail_statistics_overall_position)))
        }
        positions.category?.let {
            items.add(StatItem(5, it.toString(), fragment.getString(R.string.participant_detail_statistics_category_position)))
        }
    }
}
