package repository

import api.AppleWeatherApi
import api.apiCall
import dao.TrackDao
import nu.veldezo.shared.data.network.Resource
import weather.WeatherForecastState

/** Weather (WeatherKit) of the weather screens. Its members are added as callers need them. */
class WeatherRepository(private val api: AppleWeatherApi, private val trackDao: TrackDao) {
    /** The forecast sheet's forecast of [date] for the sport keyed [sport] (WeatherRefreshCoroutine). */
    suspend fun forecast(date: String, sport: String?): Resource<WeatherForecastState> = apiCall { api.forecast(date, sport) }
}
