package dao

/**
 * Room DAO behind EventDatabase.splitDao(). It declares no queries yet: nothing in the tree calls
 * one. Add each query here, with its implementation in SplitDao_Impl, when a caller needs it.
 */
interface SplitDao
