package dao

/**
 * Room DAO behind EventDatabase.settingsDao(). It declares no queries yet: nothing in the tree calls
 * one. Add each query here, with its implementation in SettingsDao_Impl, when a caller needs it.
 */
interface SettingsDao
