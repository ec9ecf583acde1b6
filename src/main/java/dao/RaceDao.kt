package dao

/**
 * Room DAO behind EventDatabase.raceDao(). It declares no queries yet: nothing in the tree calls
 * one. Add each query here, with its implementation in RaceDao_Impl, when a caller needs it.
 */
interface RaceDao
