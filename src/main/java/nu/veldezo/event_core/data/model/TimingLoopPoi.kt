package nu.veldezo.event_core.data.model

/** The timing loop as a point of interest on the race map, at the loop's position. */
fun TimingLoop.toPoi(): Poi = Poi(id, name, latitude, longitude)
