package dao

/**
 * Room DAO behind EventDatabase.categoryDao(). It declares no queries yet: nothing in the tree calls
 * one. Add each query here, with its implementation in CategoryDao_Impl, when a caller needs it.
 */
interface CategoryDao
