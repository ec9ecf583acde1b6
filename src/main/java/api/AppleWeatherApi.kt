package api

/** WeatherKit service of WeatherRepository, on the weather host. No repository member calls this service yet; endpoints are added with the members that need them. */
interface AppleWeatherApi
