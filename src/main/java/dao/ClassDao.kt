package dao

/**
 * Room DAO behind EventDatabase.classDao(). It declares no queries yet: nothing in the tree calls
 * one. Add each query here, with its implementation in ClassDao_Impl, when a caller needs it.
 */
interface ClassDao
