/*
 * Reacts to view model updates inside the participant detail bottom sheet, with the kind number
 * picking the handler. Kind 0 handles participant changes: a visible public profile either sends
 * the user to the profile screen or closes the sheet. Otherwise the sheet shows the before, during
 * or after child fragment for the race state and fills in initials, name, avatar, live tracking
 * and start number. Other kinds set the progress ring from progress info, and both handlers ignore
 * null values.
 */
package participantdetail

import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import coil.Coil
import coil.request.ImageRequest
import navigation.navigateSafely
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment
import nu.veldezo.event_core.feature.participant_detail.before.ParticipantDetailBeforeFragment
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment
import nu.veldezo.event_core.global.Feature
import profile.ParticipantProfileAction
import progress.ParticipantProgressInfo

public class ParticipantDetailObserver(private val fragment: ParticipantDetailBottomSheetFragment, private val `kind`: Int) : Observer<Any?> {
  public override fun onChanged(value: Any?) {
    val b = fragment
    when (`kind`) {
      0     -> {
        if (value != null) {
          val participant = value as Participant
          val activityResults = participant.profile
          // A hidden participant or one without a public profile stays in this sheet.
          if (!participant.isHidden && activityResults != null && activityResults.isPublic) {
            val currentFragment = b.binding.content.getFragment<Fragment?>()
            // Without any detail content shown yet, move on to the profile screen
            if (currentFragment == null && participant.isTrackable != false) {
              navigateSafely(b.navController, ParticipantProfileAction(participant.id))
              return
            }
            // Reached when content is already shown or tracking is explicitly disabled: the sheet
            // is popped instead of navigating.
            b.navController.popBackStack()
          } else {
            val state = participant.state.raceState
            var existingFragment = b.binding.content.getFragment<Fragment?>()
            if (existingFragment == null) {
              // A plain Fragment placeholder never matches the three detail classes, so the first
              // emission always commits a child fragment.
              existingFragment = Fragment()
            }
            var newFragment: Fragment
            // Each branch passes the navigation argument participantId, not participant.id, to the
            // child.
            when (state) {
              RaceState.BEFORE -> {
                val m = b.args
                newFragment = ParticipantDetailBeforeFragment()
                val bundle = Bundle()
                bundle.putLong("participantId", m.participantId)
                newFragment.arguments = bundle
              }
              RaceState.DURING -> {
                val m2 = b.args
                newFragment = ParticipantDetailDuringFragment()
                val bundle = Bundle()
                bundle.putLong("participantId", m2.participantId)
                newFragment.arguments = bundle
              }
              RaceState.AFTER  -> {
                val m3 = b.args
                newFragment = ParticipantDetailAfterFragment()
                val bundle = Bundle()
                bundle.putLong("participantId", m3.participantId)
                newFragment.arguments = bundle
              }
            }
            // Only swap the content when the race state calls for another fragment type
            if (newFragment.javaClass != existingFragment.javaClass) {
              // Repeated emissions in the same state keep the current child and its state; only a
              // state change replaces it, with animations.
              val fragmentManager = b.childFragmentManager
              fragmentManager.commit { setCustomAnimations(R.animator.nav_default_enter_anim, R.animator.nav_default_exit_anim, R.animator.nav_default_pop_enter_anim, R.animator.nav_default_pop_exit_anim).replace(R.id.content, newFragment) }
            }
            b.binding.initials.setText(participant.initials())
            b.binding.name.setText(participant.fullName())
            val activityResults2 = participant.profile
            if (activityResults2 != null) {
              val u = activityResults2.avatarUrl
              if (u != null) {
                val image: ImageView = b.binding.image
                val imageLoader = Coil.imageLoader(image.getContext())
                val intoRequest = ImageRequest.Builder(image.getContext()).data(u)
                intoRequest.target(image)
                imageLoader.enqueue(intoRequest.build())
                // 8 is View.GONE: initials are hidden as soon as the request is queued, before the
                // image has loaded; with no avatar URL they stay as they are.
                b.binding.initials.setVisibility(8)
              }
            }
            // Runs only when the LIVE_TRACKING feature is enabled.
            Feature.LIVE_TRACKING.applyIfEnabled { b.showLiveTracking(participant) }
            b.binding.startNumber.setText(participant.startNumber)
          }

        }
      }
      else -> {
        // Any kind other than 0 treats the value as ParticipantProgressInfo.
        if (value != null) {
          val participantProgressInfo = value as ParticipantProgressInfo
          b.binding.participantProgress.setProgress(participantProgressInfo.progress())
        }
      }
    }
  }
}
