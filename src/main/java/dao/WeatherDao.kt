package dao

/**
 * Room DAO behind EventDatabase.weatherDao(). It declares no queries yet: nothing in the tree calls
 * one. Add each query here, with its implementation in WeatherDao_Impl, when a caller needs it.
 */
interface WeatherDao
