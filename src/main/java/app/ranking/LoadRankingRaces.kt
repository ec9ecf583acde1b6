/*
 * Loads the race list and picks the race to show. Settings are loaded first. Races come from the
 * repository fetch; if that unwraps to null, they come from a Room query over the local race
 * table, sorted by distance. The id saved under last_viewed_ranking_race is reused only when a
 * race with that id is still in the list. Otherwise the first race's id is chosen.
 */
package app.ranking

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import dao.QueryCallable
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.Race
import prefs.Preferences
import repository.RaceRepository
import api.dataOrNull as unwrap

class LoadRankingRaces(
    val viewModel: RankingListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        vm.loadSettings()

        val fetchResult = RaceRepository.fetchRaces(vm.raceRepository)
        val fetched: List<Race>? = unwrap(fetchResult)
        val finalList: List<Race> = if (fetched != null) {
            fetched
        } else {
            // Fall back to the races stored in the local database
            val dao = vm.raceRepository.overlayDao
            // The query takes no bind arguments, hence 0.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM race ORDER BY distance DESC", 0)
            val signal = CancellationSignal()
            val callable = QueryCallable(dao, query, 2)
            // Runs the query outside a transaction and suspends until the rows arrive.
            CoroutinesRoom.execute(dao.database, false, signal, callable) as List<Race>
        }

        val prefs = Preferences.defaultPreferences
        // -1 means nothing was stored, so a stored id of -1 is also read as no race.
        val fallback = -1L
        val sentinel = prefs.getLong("last_viewed_ranking_race", fallback)
        var raceIdVar: Long? = if (sentinel != fallback) sentinel else null
        // The last viewed race only counts if it is still in the list
        if (raceIdVar != null) {
            var found = false
            for (raceVar in finalList) {
                if (raceVar.id == raceIdVar) {
                    found = true
                    break
                }
            }
            if (!found) {
                raceIdVar = null
            }
        }
        // Example: a saved id 7 with races 3 and 5 gives 3. An empty list gives null.
        val chosenId = raceIdVar ?: finalList.firstOrNull()?.id
        // selectRace runs even with a null id, before handleNoRaces reports the empty list.
        vm.selectRace(chosenId)
        if (finalList.isEmpty()) {
            vm.handleNoRaces()
        }
    }
}
