/*
 * Handles three callbacks of the selfie share page by kind: clearing the map, toggling the loading
 * overlay from a Boolean, and sharing an image Uri through a chooser.
 */
package app.participant

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.app.ShareCompat
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultSelfieFragment

class SelfieShareResultHandler(
    private val fragment: ScreenSlideShareResultSelfieFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // binding is being released
                fragment.googleMap = null
            }
            1 -> {
                // A null loading value fails at the !! below.
                val loading = value as Boolean?
                fragment.binding.raceLoadingOverlay.visibility = if (loading!!) View.VISIBLE else View.GONE
            }
            else -> {
                // Any kind other than 0 or 1 expects a non-null Uri.
                val uri = value as Uri
                val activity = fragment.requireActivity()
                val intent = ShareCompat.IntentBuilder(activity)
                    .setStream(uri)
                    .setChooserTitle(activity.getText(R.string.general_select_app))
                    .setType("image/*")
                    .createChooserIntent()
                // Lets the app picked in the chooser read the shared image Uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                fragment.startActivity(intent)
            }
        }
    }
}
