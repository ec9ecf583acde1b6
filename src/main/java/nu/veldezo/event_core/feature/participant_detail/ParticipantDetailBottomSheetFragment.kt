package nu.veldezo.event_core.feature.participant_detail

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.event.ActiveEvent
import chat.viewholder.ParticipantFollowClickListener
import dagger.hilt.android.AndroidEntryPoint
import extensions.viewBinding
import kotlinx.coroutines.launch
import navigation.lazyNavController
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.shared.data.network.Status
import participantdetail.ParticipantDetailBindFunction
import participantdetail.ParticipantDetailObserver
import participantdetail.ParticipantDetailViewModel
import participantdetail.ProfileToStartNumberAction
import participantdetail.collectLifecycle

/**
 * The sheet of one participant (navigation argument participantId): name, avatar or initials,
 * start number and progress, with a page by the race state (before: countdown, during: live
 * progress and passings, after: result and splits). Follow, share and "this is me" buttons.
 */
@AndroidEntryPoint
class ParticipantDetailBottomSheetFragment : Hilt_ParticipantDetailBottomSheetFragment() {

    val binding by viewBinding(ParticipantDetailBindFunction)

    val viewModel: ParticipantDetailViewModel by viewModels()

    /** Following is done by the sheet's view model. */
    val followViewModel: ParticipantDetailViewModel get() = viewModel

    val navController by lazyNavController(this)

    val args: ParticipantDetailViewModel.Args get() = ParticipantDetailViewModel.Args(requireArguments().getLong("participantId"))

    /** Ids of the participants the user follows in the current event. */
    internal var followedIds: Set<Long> = emptySet()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch { collectLifecycle(this@ParticipantDetailBottomSheetFragment) }
    }

    /** Wires the buttons and observes the participant and its progress. */
    fun initialize() {
        binding.participantProgress.setFinishedStrokeColor(ActiveEvent.getPrimaryColor())
        binding.shareButton.setOnClickListener {
            navController.navigate(R.id.shareResultFragment, bundleOf("shareKey" to args.participantId.toString()))
        }
        binding.thisIsMeButton.setOnClickListener {
            navController.navigate(ProfileToStartNumberAction(viewModel.participant.value?.startNumber))
        }
        viewModel.profileRepository.getFollowing(ActiveEvent.getEventId()).observe(viewLifecycleOwner) { followed ->
            followedIds = followed.map { it.id }.toSet()
            viewModel.participant.value?.let(::bindFollow)
        }
        viewModel.participant.observe(viewLifecycleOwner, ParticipantDetailObserver(this, 0))
        viewModel.participant.observe(viewLifecycleOwner) { it?.let(::bindFollow) }
        viewModel.progress.observe(viewLifecycleOwner, ParticipantDetailObserver(this, 1))
    }

    internal fun bindFollow(participant: Participant) {
        val isFollowed = participant.id in followedIds
        binding.topFollowButton.isChecked = isFollowed
        binding.topFollowButton.setOnClickListener(ParticipantFollowClickListener(this, participant, isFollowed))
    }

    /** Shows the map card with the participant's live position. */
    fun showLiveTracking(participant: Participant) {
        binding.mapCard.isVisible = participant.isTrackable
    }

    /** Explains why this participant cannot be followed. */
    fun showFollowInfo() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.unable_to_follow)
            .setMessage(R.string.athlete_didnt_unlock_this_feature)
            .setPositiveButton(R.string.general_ok, null)
            .show()
    }

    fun unfollow(participant: Participant) {
        viewModel.viewModelScope.launch {
            val result = viewModel.profileRepository.unfollow(ActiveEvent.getEventId(), participant.id)
            if (result.status == Status.SUCCESS && view != null) {
                followedIds = followedIds - participant.id
                bindFollow(participant)
            }
        }
    }
}
