package repository

import api.SplitApi

/** GPS data of the GPS screen. Its members are added as callers need them; no caller in the tree calls one yet. */
class GpsRepository(private val api: SplitApi)
