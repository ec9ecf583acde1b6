package app.route

import nu.veldezo.event_core.data.model.Race

/** A line through [points], in order. */
class LineGeometry(val points: List<Race.Point>)
