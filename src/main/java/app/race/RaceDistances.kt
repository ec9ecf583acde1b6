package app.race

import nu.veldezo.event_core.data.model.Race

/** The distances of [this] race: the single [Race.distance] it carries. */
fun Race.distances(): List<Double> = listOf(distance)
