package location

import android.content.Context

/** The device location source of a screen (the explore tab's events nearby). */
class LocationClient(val context: Context)
