package app.ranking

import androidx.lifecycle.Observer
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment

/**
 * ProfileUpdateObserver's ranking search case, split off so that the ranking search does not wait
 * on the other screens of that merged class: the race of [target] sets the results' race state. A
 * null value is ignored.
 */
class SearchRankingRaceObserver(val target: SearchRankingFragment) : Observer<Race?> {
    override fun onChanged(value: Race?) {
        value ?: return
        val race = value

        val adapter = target.adapter
        adapter.raceState = race.state
        // Every row is marked changed with a null payload, so each one rebinds against the
        // new race state.
        adapter.notifyItemRangeChanged(0, adapter.currentList.size, null)
    }
}
