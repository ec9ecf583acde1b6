package repository

import api.AlertApi

/** Selfie overlays of the selfie screen. Its members are added as callers need them; no caller in the tree calls one yet. */
class TrackRepository(private val api: AlertApi)
