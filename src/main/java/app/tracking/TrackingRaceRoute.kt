package app.tracking

import app.route.Route
import app.tasks.route as raceRoute
import nu.veldezo.event_core.data.model.Race

/** The race's route as TrackingMapObserver draws it (the same as the route map's). */
internal val Race.route: Route?
    get() = raceRoute
