package app.poi

import android.content.Context
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.Race

/** Builds the highlighted points of interest of a race (the name is not what it does). */
object FontFileReader {

    /** The points of interest of [race] to highlight on its map: the stored [pois] of the race. */
    fun loadHighlights(context: Context, race: Race, pois: List<Poi>): List<Poi> = pois
}
