package app.home

import nu.veldezo.event_core.data.model.Poi

/** Whether the POI layer is visible, its categories, and the selected POI (null when none). */
data class PoiSelectionState(val isVisible: Boolean, val categories: List<Any?>, val poi: Poi?)
