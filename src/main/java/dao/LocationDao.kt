package dao

/**
 * Room DAO behind EventDatabase.locationDao(). It declares no queries yet: nothing in the tree calls
 * one. Add each query here, with its implementation in LocationDao_Impl, when a caller needs it.
 */
interface LocationDao
