package replay

import androidx.lifecycle.SavedStateHandle

/** Values of the replay screen kept in the view model's saved state, value first. */
class PlaybackStateStore(val handle: SavedStateHandle) {
    fun put(value: Any?, key: String) {
        handle[key] = value
    }

    fun get(key: String): Any? = handle.get<Any?>(key)
}
