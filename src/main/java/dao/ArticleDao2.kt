package dao

/**
 * Room DAO behind EventDatabase.articleDao2(). It declares no queries yet: nothing in the tree calls
 * one. Add each query here, with its implementation in ArticleDao2_Impl, when a caller needs it.
 */
interface ArticleDao2
