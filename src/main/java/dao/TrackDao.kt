package dao

/**
 * Room DAO behind EventDatabase.trackDao(). It declares no queries yet: nothing in the tree calls
 * one. Add each query here, with its implementation in TrackDao_Impl, when a caller needs it.
 */
interface TrackDao
