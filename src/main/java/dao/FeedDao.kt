package dao

/**
 * Room DAO behind EventDatabase.feedDao(). It declares no queries yet: nothing in the tree calls
 * one. Add each query here, with its implementation in FeedDao_Impl, when a caller needs it.
 */
interface FeedDao
