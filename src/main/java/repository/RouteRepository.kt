package repository

import api.RouteApi
import dao.RouteDao

/** Routes of the route screen. Its members are added as callers need them; no caller in the tree calls one yet. */
class RouteRepository(private val api: RouteApi, private val routeDao: RouteDao)
