package dao

/**
 * Room DAO behind EventDatabase.notificationDao(). It declares no queries yet: nothing in the tree calls
 * one. Add each query here, with its implementation in NotificationDao_Impl, when a caller needs it.
 */
interface NotificationDao
