package dao

/**
 * Room DAO behind EventDatabase.mapDao(). It declares no queries yet: nothing in the tree calls
 * one. Add each query here, with its implementation in MapDao_Impl, when a caller needs it.
 */
interface MapDao
