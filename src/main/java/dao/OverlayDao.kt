package dao

/**
 * Room DAO behind EventDatabase.overlayDao(). It declares no queries yet: nothing in the tree calls
 * one. Add each query here, with its implementation in OverlayDao_Impl, when a caller needs it.
 */
interface OverlayDao
