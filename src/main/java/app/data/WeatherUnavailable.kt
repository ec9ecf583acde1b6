package app.data

/** The race feed state in which no weather is available. */
object WeatherUnavailable : RaceFeedState
