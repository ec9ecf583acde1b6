package nu.veldezo.event_core.feature.followers

import androidx.fragment.app.Fragment
import navigation.lazyNavController

/** The followers screen of the profile. */
class FollowersFragment : Fragment() {

    /** The screen's NavController (its back button navigates up). */
    val viewModel = lazyNavController(this)
}
