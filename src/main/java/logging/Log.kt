package logging

/** Short logging calls of the app's helpers: [e] logs a caught exception to logcat. */
object Log {

    private const val TAG = "EventApp"

    @JvmStatic
    fun e(throwable: Throwable) {
        android.util.Log.e(TAG, throwable.message, throwable)
    }
}
