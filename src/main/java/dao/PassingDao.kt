package dao

/**
 * Room DAO behind EventDatabase.passingDao(). It declares no queries yet: nothing in the tree calls
 * one. Add each query here, with its implementation in PassingDao_Impl, when a caller needs it.
 */
interface PassingDao
