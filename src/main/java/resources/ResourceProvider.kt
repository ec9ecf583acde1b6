package resources

import android.app.Application

/** The app's strings and other resources, for code that has no context of its own. */
class ResourceProvider(val application: Application) {
    fun getString(id: Int): String = application.getString(id)
}
