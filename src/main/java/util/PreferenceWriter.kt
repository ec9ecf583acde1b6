package util

import android.content.SharedPreferences
import app.util.Extensions

/** Writes one preference entry; see [Extensions.put]. */
object PreferenceWriter {
    fun put(editor: SharedPreferences.Editor, entry: Pair<String, Any?>) {
        Extensions.put(editor, entry)
    }
}
