package dao

/**
 * Room DAO behind EventDatabase.checkpointDao(). It declares no queries yet: nothing in the tree calls
 * one. Add each query here, with its implementation in CheckpointDao_Impl, when a caller needs it.
 */
interface CheckpointDao
