package crashreporting

import com.bugsnag.android.Bugsnag
import java.io.IOException
import okhttp3.Call
import okhttp3.EventListener

/**
 * Takes the place of Bugsnag's OkHttp plugin (bugsnag-plugin-android-okhttp), which is not served
 * here. Set as the event listener of the main HTTP client, it reports each call that fails
 * (no connection, timeout, broken stream) to Bugsnag with the request's method and URL. Calls
 * the app cancels itself are not reported, nor is anything while Bugsnag has not been started.
 */
class BugsnagPlugin : EventListener() {

    override fun callFailed(call: Call, ioe: IOException) {
        if (call.isCanceled() || !Bugsnag.isStarted()) return
        val request = call.request()
        Bugsnag.notify(ioe) { event ->
            event.context = "${request.method} ${request.url.encodedPath}"
            event.addMetadata("request", mapOf("method" to request.method, "url" to request.url.toString()))
            true
        }
    }
}
