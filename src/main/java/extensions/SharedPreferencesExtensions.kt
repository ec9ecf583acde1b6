package extensions

import android.content.SharedPreferences

/**
 * Puts the pair's value under the pair's key, with the putter for the value's type; a null value
 * removes the key.
 */
fun SharedPreferences.Editor.put(pair: Pair<String, Any?>) {
    val (key, value) = pair
    when (value) {
        null -> remove(key)
        is Boolean -> putBoolean(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Float -> putFloat(key, value)
        is String -> putString(key, value)
        else -> throw IllegalArgumentException("Cannot put a ${value.javaClass.name} for key \"$key\"")
    }
}
