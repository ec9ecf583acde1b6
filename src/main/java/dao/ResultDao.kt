package dao

/**
 * Room DAO behind EventDatabase.resultDao(). It declares no queries yet: nothing in the tree calls
 * one. Add each query here, with its implementation in ResultDao_Impl, when a caller needs it.
 */
interface ResultDao
