/*
 * Reacts to one of two live values of the ranking list fragment, chosen by kind. For a race, it
 * pushes the race state into the ranking adapter and redraws every current row. It also sets the
 * race name and a header text per state, and hides the official label before the start. For a
 * ranking, it sets the official and timing-type labels from string resources.
 */
package app.ranking

import android.view.View
import androidx.lifecycle.Observer
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.Ranking
import nu.veldezo.event_core.feature.ranking.RankingListFragment

/** Updates the ranking list header; [kind] 0 observes the selected race, any other value the ranking. */
class RankingListObserver(val fragment: RankingListFragment, val kind: Int) : Observer<Any?> {

    override fun onChanged(p0: Any?) {
        when (kind) {
            0 -> {
                if (p0 != null) {
                    // A non-null value that is not a Race throws ClassCastException, so kind must
                    // match the observed data.
                    val race = p0 as Race
                    val adapter = fragment.rankingAdapter
                    val state = race.state
                    adapter.raceState = state
                    val size = adapter.currentList.size
                    // A null payload rebinds every row so it picks up the new raceState. With 12
                    // rows, positions 0 to 11 rebind.
                    adapter.notifyItemRangeChanged(0, size, null)
                    fragment.binding.raceName.text = race.name
                    when (state) {
                        RaceState.BEFORE ->
                            fragment.binding.headerText.text = fragment.getString(R.string.ranking_header_state_before)
                        RaceState.DURING ->
                            fragment.binding.headerText.text = fragment.getString(R.string.ranking_header_state_during)
                        RaceState.AFTER ->
                            fragment.binding.headerText.text = fragment.getString(R.string.ranking_header_state_after)
                    }
                    // The official text is therefore visible only during and after the race.
                    fragment.binding.officialText.visibility = if (state == RaceState.BEFORE) View.GONE else View.VISIBLE
                }
            }
            else -> {
                if (p0 != null) {
                    // As with the race branch, a value of another type throws ClassCastException.
                    val ranking = p0 as Ranking
                    fragment.binding.officialText.text = fragment.getString(ranking.label.textRes)
                    fragment.binding.timingType.text = fragment.getString(ranking.value.textRes)
                }
            }
        }
    }
}
