package logging

import android.util.Log
import com.bugsnag.android.Bugsnag

/**
 * The app's log: messages go to logcat, and [report] also sends a caught exception to the crash
 * reports. Callers write either Logger.error(...) or Logger.log.error(...); both are this object.
 */
object Logger {

    private const val TAG = "EventApp"

    /** This logger, for callers that go through Logger.log. */
    @JvmStatic
    val log: Logger get() = this

    @JvmStatic
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }

    /** Logs [throwable] and sends it to the crash reports as a handled error. */
    @JvmStatic
    fun report(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
        Bugsnag.notify(throwable)
    }
}
