package dao

/**
 * Room DAO behind EventDatabase.videoDao(). It declares no queries yet: nothing in the tree calls
 * one. Add each query here, with its implementation in VideoDao_Impl, when a caller needs it.
 */
interface VideoDao
