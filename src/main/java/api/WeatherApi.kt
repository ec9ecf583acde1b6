package api

import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.Shortcut
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/** Shortcuts: the list of an event and one shortcut's details. */
interface WeatherApi {
    @GET("events/{eventId}/shortcuts")
    suspend fun shortcuts(@Path("eventId") eventId: Long): Response<List<ListShortcut>>

    @GET("shortcuts/{shortcutId}")
    suspend fun shortcut(@Path("shortcutId") shortcutId: Long): Response<Shortcut>
}
