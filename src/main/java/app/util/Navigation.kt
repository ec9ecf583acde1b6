package app.util

import android.content.SharedPreferences
import extensions.put
import kotlinx.coroutines.flow.MutableStateFlow

/** Small steps of the timeline's one-time hints. */
object Navigation {

    /** Hides a feature hint whose visibility [feature] holds. */
    fun dismissFeature(feature: MutableStateFlow<Boolean>) {
        feature.value = false
    }

    /** Puts [pair] into [editor], as [put] does. */
    fun putValue(editor: SharedPreferences.Editor, pair: Pair<String, Any?>) {
        editor.put(pair)
    }
}
