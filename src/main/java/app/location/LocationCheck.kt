package app.location

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.core.location.LocationManagerCompat

/** Location services of the device must be on before the map shows the user's location. */
object LocationCheck {
    /** Runs [onEnabled] when location is on; otherwise opens the system's location settings. */
    @JvmStatic
    fun ensureEnabled(context: Context, onEnabled: () -> Any?) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (LocationManagerCompat.isLocationEnabled(manager)) {
            onEnabled()
        } else {
            context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }
}
