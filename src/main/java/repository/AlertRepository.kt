package repository

import api.TrackApi

/** Alerts of the alerts screen. Its members are added as callers need them; no caller in the tree calls one yet. */
class AlertRepository(private val api: TrackApi)
