package dao

/**
 * Room DAO behind EventDatabase.routeDao(). It declares no queries yet: nothing in the tree calls
 * one. Add each query here, with its implementation in RouteDao_Impl, when a caller needs it.
 */
interface RouteDao
