package app.followers

import app.ui.misc.AlertDialogBuilder
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Follower
import nu.veldezo.event_core.feature.followers.FollowersFragment

/**
 * SwitchAdapter's followers case (5), split off because that merged class also copies library
 * internals and stays out of the build: a tapped follower is removed after a confirmation.
 */
class FollowerRemoveDialog(private val followersFragment: FollowersFragment) : (Follower) -> Unit {
    override fun invoke(follower: Follower) {
        val alertDialogBuilder = AlertDialogBuilder(followersFragment.requireContext())
        var name = follower.name
        // An empty follower name falls back to the anonymous-user string in the dialog
        // title.
        if (name.length == 0) {
            name = followersFragment.getString(R.string.general_anonymous_user)
        }
        alertDialogBuilder.setTitle(followersFragment.getString(R.string.remove_follower_dialog_title, name))
        alertDialogBuilder.setMessage(R.string.remove_follower_dialog_message)
        alertDialogBuilder.setOtherButton(R.string.general_remove, FollowRemoveListener(0, followersFragment, follower))
        alertDialogBuilder.setNeutralButton(R.string.cancel)
        alertDialogBuilder.show()
    }
}
