package dao

/**
 * Room DAO behind EventDatabase.imageDao(). It declares no queries yet: nothing in the tree calls
 * one. Add each query here, with its implementation in ImageDao_Impl, when a caller needs it.
 */
interface ImageDao
