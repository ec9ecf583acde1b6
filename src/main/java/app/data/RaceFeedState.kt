package app.data

/**
 * A state of the live race feed on the tracking map. [WeatherUnavailable] is the state in which no
 * weather is shown.
 */
interface RaceFeedState
