/*
 * Writes the picked sport into the state, then runs the forecast refresh in the same scope, so the
 * load finishes before this block returns.
 */
package weather

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import nu.veldezo.event_core.feature.weather.WeatherForecastSport
import kotlin.coroutines.Continuation

/** Stores the picked sport, then loads the forecast for it. */
class WeatherSportCoroutine(
    val owner: WeatherViewModel,
    val sport: WeatherForecastSport,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This must come before the refresh, because the refresh reads selectedSport from state.
        owner.state.update { it.copy(selectedSport = sport) }
        WeatherRefreshCoroutine(owner, null).invoke(scope)
    }
}
