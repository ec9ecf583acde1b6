package nu.veldezo.event_core.feature.profile

import android.os.Bundle
import androidx.navigation.NavController
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.ListUpdate

/**
 * Opens the live feed at a tapped update of the event profile, passing its id under
 * [LiveFeedFragment.LIVE_UPDATE_ID_KEY]. Rows without an id (headers, shortcuts, sponsors,
 * participant updates) open nothing.
 */
fun Lazy<NavController>.eventUpdate(item: Any?) {
    val id = when (item) {
        is ListUpdate.Featured -> item.id
        is ListUpdate.General -> item.id
        is ListUpdate.Selfie -> item.id
        else -> return
    }
    value.navigate(R.id.action_home_to_feed, Bundle().apply {
        putString(LiveFeedFragment.LIVE_UPDATE_ID_KEY, id.toString())
    })
}
