package app.tracking

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import feedback.LocationResolver as PlaceNameResolver
import model.RaceSummary
import nu.veldezo.event_core.data.model.Race

/**
 * Looks up the place name of the race's first coordinate and hands a
 * [RaceSummary] of the race to [TrackingViewModel.mapViewModeSource2].
 */
class RaceSaveCoroutine(
    val owner: TrackingViewModel,
    val race: Race,
    val raceId: Long,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val liveData = owner.mapViewModeSource2
        // first() throws when the race has no coordinates.
        val lng = (race.coordinates().first() as LatLng)
        val raceName = race.name
        val placeName = PlaceNameResolver.resolve(owner.context, lng)
        val description = race.description(owner.context)
        // The summary carries raceId as passed in, not an id read from race.
        val summary = RaceSummary(raceId, raceName, placeName, description)
        liveData.value = summary
    }
}
