package app.log

import android.util.Log

/** Debug logging of the chat's sync. */
object DebugLog {
    private const val TAG = "ChatSync"

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun e(error: Throwable) {
        Log.e(TAG, error.message, error)
    }
}
