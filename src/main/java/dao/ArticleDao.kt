package dao

/**
 * Room DAO behind EventDatabase.articleDao(). It declares no queries yet: nothing in the tree calls
 * one. Add each query here, with its implementation in ArticleDao_Impl, when a caller needs it.
 */
interface ArticleDao
