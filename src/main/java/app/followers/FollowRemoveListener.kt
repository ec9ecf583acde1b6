package app.followers

import android.content.DialogInterface
import nu.veldezo.event_core.data.model.Follower
import nu.veldezo.event_core.feature.followers.FollowersFragment

/**
 * The remove button of the remove-follower dialog: [follower] is removed through the fragment's
 * followersViewModel. kind 0 is the only kind the tree names.
 */
class FollowRemoveListener(
    val kind: Int,
    val fragment: FollowersFragment,
    val follower: Follower,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.followersViewModel.remove(follower)
    }
}
