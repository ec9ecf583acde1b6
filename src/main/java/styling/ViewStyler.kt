package styling

import android.app.Activity

/**
 * Styling helper that needs the visible activity. MainActivity sets [activity] in onResume and
 * clears it in onPause, so it is null while no main screen is in the foreground.
 */
object ViewStyler {

    /** The resumed main activity, or null between its onPause and the next onResume. */
    @JvmStatic
    var activity: Activity? = null
}
