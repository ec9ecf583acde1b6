package app.tasks

import app.route.LineGeometry
import app.route.Route
import app.route.Segment
import nu.veldezo.event_core.data.model.Race

/** The race's route points as a route of one segment, as FragmentActionLambda reads it. */
internal val Race.route: Route?
    get() = Route(listOf(Segment(LineGeometry(points))))
