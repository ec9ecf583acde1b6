package repository

import api.LocationApi
import config.ConfigBridge

/** Locations of the event screen. Its members are added as callers need them; no caller in the tree calls one yet. */
class LocationRepository(private val api: LocationApi, private val configBridge: ConfigBridge)
