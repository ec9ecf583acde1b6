package repository

import api.AppleWeatherApi
import dao.TrackDao

/** Weather (WeatherKit) of the weather screens. Its members are added as callers need them; no caller in the tree calls one yet. */
class WeatherRepository(private val api: AppleWeatherApi, private val trackDao: TrackDao)
