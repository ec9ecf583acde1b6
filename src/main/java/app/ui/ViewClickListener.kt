package app.ui

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.view.View
import app.profilesetup.GpsStatus
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment

/**
 * Click listener that [kind] selects. 20: the GPS setup page's button for the status in [value]
 * ([owner] is the page): GPS off opens the location settings, GPS on asks for location access,
 * and once both are set up the page moves on (or finishes setup on the last page).
 */
class ViewClickListener(val kind: Int, val value: Any, val owner: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            20 -> {
                val fragment = owner as ProfileSetupGpsFragment
                when (value) {
                    GpsStatus.DISABLED -> fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    GpsStatus.ENABLED -> fragment.permissionLauncher.launch(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    )
                    else -> fragment.setupViewModel.onContinue(fragment.viewModel.isLastPage)
                }
            }
        }
    }
}
