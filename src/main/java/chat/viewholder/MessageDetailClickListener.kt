/*
 * Two click listeners: one opens a message's detail sheet, the other follows or unfollows a
 * participant. The follow path first checks the current event's lockedFeatureInfo. When that is
 * non-empty, it shows an explaining dialog instead of following.
 */
package chat.viewholder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import content.MessageContent
import detail.ChatMessageDetailFragment
import dialog.SimpleDialog
import nl.meetmijntijd.grandmasmarathon.R
import nl.meetmijntijd.grandmasmarathon.databinding.AlertDialogImageBinding
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment
import store.EventStore

class MessageDetailClickListener(
    private val messageContent: MessageContent,
    private val fragmentManager: FragmentManager,
    private val isClickingDisabled: Boolean,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // A disabled listener does nothing. Otherwise the detail fragment gets only the message
        // uuid in its arguments and is shown under a fixed tag.
        if (!isClickingDisabled) {
            ChatMessageDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("ARGS_CHAT_MESSAGE_UUID", messageContent.chatMessage.uuid)
                }
            }.show(fragmentManager, "ChatMessageDetailFragment")
        }
    }
}

class ParticipantFollowClickListener(
    private val fragment: ParticipantDetailBottomSheetFragment,
    private val participant: Participant,
    private val isFollowed: Boolean,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // isFollowed is fixed at construction, so the listener must be rebuilt when the follow
        // state changes.
        if (!isFollowed) {
            // With no current event this is null, which counts as empty, so following goes ahead.
            val lockedFeatureInfo = EventStore.event.value?.lockedFeatureInfo
            if (!lockedFeatureInfo.isNullOrEmpty()) {
                // The event does not allow following: explain it in a dialog
                val context = fragment.requireContext()
                val dialog = SimpleDialog(context)
                val imageBinding = AlertDialogImageBinding.inflate(LayoutInflater.from(context))
                imageBinding.imageImageView.setImageDrawable(context.getDrawable(R.drawable.ic_close_shield))
                val root = imageBinding.root
                // Cleared first so the container holds just this image view, even if it held views
                // before.
                dialog.binding.customViewContainer.removeAllViews()
                dialog.binding.customViewContainer.addView(root)
                dialog.setTitle(R.string.unable_to_follow)
                dialog.setMessage(R.string.athlete_didnt_unlock_this_feature)
                // Learn more calls showFollowInfo on the fragment.
                dialog.setPositiveButton(R.string.learn_more) { fragment.showFollowInfo() }
                dialog.setNegativeButton(R.string.general_cancel)
                dialog.cancelable = true
                dialog.show()
            } else {
                fragment.followViewModel.followParticipant()
            }
        } else {
            fragment.unfollow(participant)
        }
    }
}
