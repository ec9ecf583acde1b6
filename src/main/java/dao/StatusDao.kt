package dao

/**
 * Room DAO behind EventDatabase.statusDao(). It declares no queries yet: nothing in the tree calls
 * one. Add each query here, with its implementation in StatusDao_Impl, when a caller needs it.
 */
interface StatusDao
