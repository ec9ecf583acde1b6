package nu.veldezo.event_core.feature.profile

import androidx.fragment.app.Fragment

/**
 * The live feed, opened from the event and global profile (actions action_home_to_feed and
 * action_profile_global_to_feed) with the id of the update to show under [LIVE_UPDATE_ID_KEY].
 */
class LiveFeedFragment : Fragment() {

    companion object {
        /** Argument key of the live update's id (a String). */
        const val LIVE_UPDATE_ID_KEY = "live_update_id"
    }
}
