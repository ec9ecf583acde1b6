/*
 * Pairs a race with an untyped list of highlights.
 */
package app.tracking

import nu.veldezo.event_core.data.model.Race

data class RaceWithHighlightPois(
    val race: Race,
    val highlights: List<*>
)
