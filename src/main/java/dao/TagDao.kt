package dao

/**
 * Room DAO behind EventDatabase.tagDao(). It declares no queries yet: nothing in the tree calls
 * one. Add each query here, with its implementation in TagDao_Impl, when a caller needs it.
 */
interface TagDao
