package api

import filter.FilterOption
import nu.veldezo.event_core.data.model.Ranking
import nu.veldezo.event_core.data.model.RankingPagedCollection
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** Rankings: the first page of a ranking (searched and filtered) and the pages around it. */
interface ImageApi {
    /** [filters] are the ranking's filter values, sent as query parameters by their keys. */
    @GET("rankings/{rankingId}")
    suspend fun ranking(
        @Path("rankingId") rankingId: Long,
        @Query("race_id") raceId: Long?,
        @Query("query") query: String?,
        @QueryMap filters: Map<String, String>,
    ): Response<RankingPagedCollection>

    /** The rankings of a race. */
    @GET("races/{raceId}/rankings")
    suspend fun rankings(@Path("raceId") raceId: Long): Response<List<Ranking>>

    /** Another page: a `pagination.links.next` or `previous` URL. */
    @GET
    suspend fun rankingPage(@Url url: String): Response<RankingPagedCollection>

    /** The filters a ranking offers. */
    @GET("rankings/{rankingId}/filters")
    suspend fun rankingFilters(@Path("rankingId") rankingId: Long): Response<List<FilterOption>>
}
