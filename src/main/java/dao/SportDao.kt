package dao

/**
 * Room DAO behind EventDatabase.sportDao(). It declares no queries yet: nothing in the tree calls
 * one. Add each query here, with its implementation in SportDao_Impl, when a caller needs it.
 */
interface SportDao
