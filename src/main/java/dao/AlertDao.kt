package dao

/**
 * Room DAO behind EventDatabase.alertDao(). It declares no queries yet: nothing in the tree calls
 * one. Add each query here, with its implementation in AlertDao_Impl, when a caller needs it.
 */
interface AlertDao
