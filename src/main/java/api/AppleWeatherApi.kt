package api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import weather.WeatherForecastState

/** WeatherKit service of WeatherRepository, on the weather host; endpoints are added with the members that need them. */
interface AppleWeatherApi {
    /** The forecast sheet's forecast from [date] ("yyyy-MM-dd'T'HH:mm:ss'Z'") for [sport] (its key; none: general). */
    @GET("forecast")
    suspend fun forecast(@Query("date") date: String, @Query("sport") sport: String?): Response<WeatherForecastState>
}
