package api

import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.model.MellaRelStatsItem
import nu.veldezo.event_core.data.model.Split
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/** Live data: the live passings of a race, and participants' laps (splits) and mellarel stats. */
interface StatusApi {
    @GET("races/{raceId}/live-passings")
    suspend fun livePassings(@Path("raceId") raceId: Long): Response<List<LivePassing>>

    @GET("participants/{participantId}/laps")
    suspend fun laps(@Path("participantId") participantId: Long): Response<List<Split>>

    @GET("participants/{participantId}/mellarel-stats")
    suspend fun mellarelStats(@Path("participantId") participantId: Long): Response<List<MellaRelStatsItem>>
}
