/*
 * Turns an inflated participant detail bottom sheet view into its binding object by looking up
 * each required child view by resource ID. Each lookup either yields the typed view or throws
 * NullPointerException naming the missing resource, so a layout without a listed ID fails at bind
 * time rather than on first use. Five of the looked-up views are only checked for presence and are
 * not handed to the binding. The root itself must be a FrameLayout, and the found views go to the
 * binding constructor in a fixed positional order.
 */
package participantdetail

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.github.lzyzsd.circleprogress.DonutProgress
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.components.EventProfileStateButton
import nu.veldezo.event_core.components.FilledToggle
import app.ui.binding.FragmentParticipantDetailBottomSheetBinding

/**
 * As a singleton function object it can be passed wherever a (View) -> binding factory is
 * expected, and it keeps no state between calls.
 */
object ParticipantDetailBindFunction : (View) -> FragmentParticipantDetailBottomSheetBinding {
    /**
     * The checks run in declaration order, so the first missing ID is the one reported and later
     * IDs are never looked at.
     */
    override fun invoke(rootView: View): FragmentParticipantDetailBottomSheetBinding {
        val id = R.id.content
        // ViewBindings.findChildViewById searches inside the children of rootView, so an ID
        // carried only by rootView itself is not matched; on failure getResourceName turns the
        // integer ID back into its resource name for the message.
        val content = ViewBindings.findChildViewById<FragmentContainerView>(rootView, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        val id2 = R.id.followState
        val followState = ViewBindings.findChildViewById<EventProfileStateButton>(rootView, id2)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id2)))
        val id3 = R.id.image
        val image = ViewBindings.findChildViewById<ImageView>(rootView, id3)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id3)))
        val id4 = R.id.imageContainer
        // The result is not kept: this CardView, like mapLoader, mapLoadingOverlay, scrollView and
        // startNumberCard, only has to exist for binding to succeed.
        ViewBindings.findChildViewById<CardView>(rootView, id4)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id4)))
        val id5 = R.id.initials
        val initials = ViewBindings.findChildViewById<TextView>(rootView, id5)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id5)))
        val id6 = R.id.map
        val map = ViewBindings.findChildViewById<FragmentContainerView>(rootView, id6)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id6)))
        val id7 = R.id.mapCard
        val mapCard = ViewBindings.findChildViewById<CardView>(rootView, id7)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id7)))
        val id8 = R.id.mapLoader
        ViewBindings.findChildViewById<ProgressBar>(rootView, id8)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id8)))
        val id9 = R.id.mapLoadingOverlay
        ViewBindings.findChildViewById<FrameLayout>(rootView, id9)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id9)))
        val id10 = R.id.name
        val name = ViewBindings.findChildViewById<TextView>(rootView, id10)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id10)))
        val id11 = R.id.participantProgress
        val participantProgress = ViewBindings.findChildViewById<DonutProgress>(rootView, id11)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id11)))
        val id12 = R.id.participantStatus
        val participantStatus = ViewBindings.findChildViewById<ComposeView>(rootView, id12)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id12)))
        val id13 = R.id.scrollView
        ViewBindings.findChildViewById<NestedScrollView>(rootView, id13)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id13)))
        val id14 = R.id.shareButton
        val shareButton = ViewBindings.findChildViewById<EventButton>(rootView, id14)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id14)))
        val id15 = R.id.snackbar_anchor
        val snackbarAnchor = ViewBindings.findChildViewById<CoordinatorLayout>(rootView, id15)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id15)))
        val id16 = R.id.startNumber
        val startNumber = ViewBindings.findChildViewById<TextView>(rootView, id16)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id16)))
        val id17 = R.id.startNumberCard
        ViewBindings.findChildViewById<CardView>(rootView, id17)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id17)))
        val id18 = R.id.thisIsMeButton
        val thisIsMeButton = ViewBindings.findChildViewById<EventButton>(rootView, id18)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id18)))
        val id19 = R.id.topFollowButton
        val topFollowButton = ViewBindings.findChildViewById<FilledToggle>(rootView, id19)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id19)))
        // Arguments are positional and must match the binding constructor: root first, then the
        // fourteen kept views in alphabetical order of their IDs; the cast throws
        // ClassCastException if the root is not a FrameLayout, after all lookups have passed.
        val instance = FragmentParticipantDetailBottomSheetBinding(
            rootView as FrameLayout,
            content,
            followState,
            image,
            initials,
            map,
            mapCard,
            name,
            participantProgress,
            participantStatus,
            shareButton,
            snackbarAnchor,
            startNumber,
            thisIsMeButton,
            topFollowButton
        )
        // A new binding is built on every call; nothing is cached.
        return instance
    }
}
