package location

import app.map.MapController

/** The name SwitchingProvider builds the tracking map's [MapController] under. */
class LocationWatchdog : MapController()
