package app.tracking

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.ScreenSectionBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentTrackingMapBinding
import views.ViewFinder

/**
 * Builds the binding by looking up every view ID in the inflated layout. Each lookup is required,
 * and the first missing one aborts through binderError.
 */
public class TrackingMapBinder: (View) -> FragmentTrackingMapBinding {
  public override fun invoke(view: View): FragmentTrackingMapBinding {
    // A view found under the ID but of another type fails the cast with ClassCastException and
    // never reaches binderError. Only an absent view yields the NullPointerException.
    val close = ViewFinder.findView(R.id.close, view) as EventActionButton? ?:
        binderError(view, R.id.close)
    // The root must itself be a ConstraintLayout or this cast throws. It is checked only after the
    // close lookup has already run.
    val root = view as ConstraintLayout
    val enableGpsButton = ViewFinder.findView(R.id.enableGpsButton, view) as EventButton? ?:
        binderError(view, R.id.enableGpsButton)
    val favorites = ViewFinder.findView(R.id.favorites, view) as EventActionButton? ?:
        binderError(view, R.id.favorites)
    val findParticipantsButton = ViewFinder.findView(R.id.findParticipantsButton, view) as EventButton? ?:
        binderError(view, R.id.findParticipantsButton)
    val forceStopButton = ViewFinder.findView(R.id.forceStopButton, view) as FloatingActionButton? ?:
        binderError(view, R.id.forceStopButton)
    val gpsDisabled = ViewFinder.findView(R.id.gpsDisabled, view) as ImageView? ?:
        binderError(view, R.id.gpsDisabled)
    val gpsDisabledGroup = ViewFinder.findView(R.id.gpsDisabledGroup, view) as Group? ?:
        binderError(view, R.id.gpsDisabledGroup)
    val gpsDisabledPopup = ViewFinder.findView(R.id.gpsDisabledPopup, view) as ComposeView? ?:
        binderError(view, R.id.gpsDisabledPopup)
    val gpsDisabledText = ViewFinder.findView(R.id.gpsDisabledText, view) as TextView? ?:
        binderError(view, R.id.gpsDisabledText)
    val gpsEnabled = ViewFinder.findView(R.id.gpsEnabled, view) as ImageView? ?:
        binderError(view, R.id.gpsEnabled)
    val gpsEnabledGroup = ViewFinder.findView(R.id.gpsEnabledGroup, view) as Group? ?:
        binderError(view, R.id.gpsEnabledGroup)
    val gpsEnabledText = ViewFinder.findView(R.id.gpsEnabledText, view) as TextView? ?:
        binderError(view, R.id.gpsEnabledText)
    val gpsToggleBarrier = ViewFinder.findView(R.id.gpsToggleBarrier, view) as Barrier? ?:
        binderError(view, R.id.gpsToggleBarrier)
    val gpsTrackingContent = ViewFinder.findView(R.id.gpsTrackingContent, view) as ConstraintLayout? ?:
        binderError(view, R.id.gpsTrackingContent)
    val map = ViewFinder.findView(R.id.map, view) as FragmentContainerView? ?:
        binderError(view, R.id.map)
    val mapOptionsButton = ViewFinder.findView(R.id.mapOptionsButton, view) as FloatingActionButton? ?:
        binderError(view, R.id.mapOptionsButton)
    val myLocation = ViewFinder.findView(R.id.myLocation, view) as FloatingActionButton? ?:
        binderError(view, R.id.myLocation)
    val pagerContainer = ViewFinder.findView(R.id.pager_container, view) as FrameLayout? ?:
        binderError(view, R.id.pager_container)
    val participantIndicator = ViewFinder.findView(R.id.participant_indicator, view) as IndefinitePagerIndicator? ?:
        binderError(view, R.id.participant_indicator)
    val participantPager = ViewFinder.findView(R.id.participant_pager, view) as ViewPager2? ?:
        binderError(view, R.id.participant_pager)
    val participantPagerContainer = ViewFinder.findView(R.id.participant_pager_container, view) as FrameLayout? ?:
        binderError(view, R.id.participant_pager_container)
    val pause = ViewFinder.findView(R.id.pause, view) as ImageView? ?:
        binderError(view, R.id.pause)
    val pauseGroup = ViewFinder.findView(R.id.pauseGroup, view) as Group? ?:
        binderError(view, R.id.pauseGroup)
    val pauseResumeBarrier = ViewFinder.findView(R.id.pauseResumeBarrier, view) as Barrier? ?:
        binderError(view, R.id.pauseResumeBarrier)
    val pauseText = ViewFinder.findView(R.id.pauseText, view) as TextView? ?:
        binderError(view, R.id.pauseText)
    // Left untyped because it is not stored itself. Only the binding built from it by
    // ScreenSectionBinding.bindAddressRow is passed on.
    val poiBottomSheet = ViewFinder.findView(R.id.poiBottomSheet, view) ?:
        binderError(view, R.id.poiBottomSheet)
    val poiBottomSheetBinding = ScreenSectionBinding.bindAddressRow(poiBottomSheet)
    val racePreview = ViewFinder.findView(R.id.racePreview, view) as FloatingActionButton? ?:
        binderError(view, R.id.racePreview)
    val raceTicker = ViewFinder.findView(R.id.raceTicker, view) as ComposeView? ?:
        binderError(view, R.id.raceTicker)
    val resume = ViewFinder.findView(R.id.resume, view) as ImageView? ?:
        binderError(view, R.id.resume)
    val resumeGroup = ViewFinder.findView(R.id.resumeGroup, view) as Group? ?:
        binderError(view, R.id.resumeGroup)
    val resumeText = ViewFinder.findView(R.id.resumeText, view) as TextView? ?:
        binderError(view, R.id.resumeText)
    val showPoiButton = ViewFinder.findView(R.id.showPoiButton, view) as FloatingActionButton? ?:
        binderError(view, R.id.showPoiButton)
    val snackbarAnchor = ViewFinder.findView(R.id.snackbar_anchor, view) as CoordinatorLayout? ?:
        binderError(view, R.id.snackbar_anchor)
    val start = ViewFinder.findView(R.id.start, view) as TextView? ?:
        binderError(view, R.id.start)
    val statusLine = ViewFinder.findView(R.id.statusLine, view) as TextView? ?:
        binderError(view, R.id.statusLine)
    val stop = ViewFinder.findView(R.id.stop, view) as ImageView? ?:
        binderError(view, R.id.stop)
    val stopGroup = ViewFinder.findView(R.id.stopGroup, view) as Group? ?:
        binderError(view, R.id.stopGroup)
    val stopText = ViewFinder.findView(R.id.stopText, view) as TextView? ?:
        binderError(view, R.id.stopText)
    val timer = ViewFinder.findView(R.id.timer, view) as TextView? ?:
        binderError(view, R.id.timer)
    val toolbar = ViewFinder.findView(R.id.toolbar, view) as CardView? ?:
        binderError(view, R.id.toolbar)
    val toolbarSpace = ViewFinder.findView(R.id.toolbarSpace, view) as Space? ?:
        binderError(view, R.id.toolbarSpace)
    val tracking = ViewFinder.findView(R.id.tracking, view) as ImageView? ?:
        binderError(view, R.id.tracking)
    val trackingLoader = ViewFinder.findView(R.id.trackingLoader, view) as ProgressBar? ?:
        binderError(view, R.id.trackingLoader)
    val trackingNav = ViewFinder.findView(R.id.tracking_nav, view) as BottomNavigationView? ?:
        binderError(view, R.id.tracking_nav)
    val weatherInfoCard = ViewFinder.findView(R.id.weatherInfoCard, view) as ComposeView? ?:
        binderError(view, R.id.weatherInfoCard)
    // Arguments are positional, so their order must match the FragmentTrackingMapBinding
    // constructor exactly. Root fills both the first and the third slot. Reordering could silently
    // swap fields of the same type, such as the Group or ImageView entries.
    return FragmentTrackingMapBinding(root, close, root, enableGpsButton, favorites,
        findParticipantsButton, forceStopButton, gpsDisabled, gpsDisabledGroup, gpsEnabled,
        gpsEnabledGroup, gpsTrackingContent, map, mapOptionsButton, myLocation,
        participantIndicator, participantPager, participantPagerContainer, pause, pauseGroup,
        poiBottomSheetBinding, racePreview, raceTicker, resume, resumeGroup, showPoiButton,
        start, statusLine, stop, stopGroup, timer, tracking, trackingLoader, trackingNav,
        weatherInfoCard)
  }

  /**
   * Declared Nothing so it can stand on the right of every ?: and give each lookup a non-null
   * type. getResourceName throws Resources.NotFoundException for an ID these resources do not
   * know.
   */
  private fun binderError(view: View, id: Int): Nothing {
    val resourceName = view.resources.getResourceName(id)
    // The message carries the full resource name, of the form "<package>:id/close", so a crash
    // names the exact missing view.
    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
  }

  /**
   * TrackingMapBinder keeps no fields, so one shared instance serves every view passed to invoke.
   */
  public companion object {
    public val INSTANCE: TrackingMapBinder

    init {
      INSTANCE = TrackingMapBinder()
    }
  }
}
