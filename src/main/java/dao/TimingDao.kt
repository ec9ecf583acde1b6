package dao

/**
 * Room DAO behind EventDatabase.timingDao(). It declares no queries yet: nothing in the tree calls
 * one. Add each query here, with its implementation in TimingDao_Impl, when a caller needs it.
 */
interface TimingDao
