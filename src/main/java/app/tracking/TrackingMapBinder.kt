/*
 * Binds the tracking map layout to a FragmentTrackingMapBinding by looking up each child view by
 * id, checking its type by cast, and failing fast when one is absent. invoke is the single entry
 * point. Each lookup either yields a view or calls binderError, which throws, so a returned
 * binding holds every view it was built from. The point-of-interest sheet is bound through its own
 * nested binding, and a shared INSTANCE in the companion lets callers reuse one binder that has no
 * fields.
 */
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
import androidx.viewbinding.ViewBindings

/**
 * Implements (View) -> FragmentTrackingMapBinding, so the binder can be passed wherever such a
 * function is expected.
 */
public class TrackingMapBinder: (View) -> FragmentTrackingMapBinding {
  /**
   * Lookups run in the order written and stop at the first missing id, so the error names only the
   * earliest absent view; views later in the list are not checked.
   */
  public override fun invoke(view: View): FragmentTrackingMapBinding {
    // findChildViewById searches below the given view, not the view itself. A null result goes to
    // binderError, while a view of the wrong class fails the cast with a ClassCastException
    // instead of the missing-view error.
    val close = ViewBindings.findChildViewById<View>(view, R.id.close) as EventActionButton? ?:
        binderError(view, R.id.close)
    // The root must itself be a ConstraintLayout. This cast comes after the close lookup, so a
    // layout missing close reports that first.
    val root = view as ConstraintLayout
    val enableGpsButton = ViewBindings.findChildViewById<View>(view, R.id.enableGpsButton) as EventButton? ?:
        binderError(view, R.id.enableGpsButton)
    val favorites = ViewBindings.findChildViewById<View>(view, R.id.favorites) as EventActionButton? ?:
        binderError(view, R.id.favorites)
    val findParticipantsButton = ViewBindings.findChildViewById<View>(view, R.id.findParticipantsButton) as EventButton? ?:
        binderError(view, R.id.findParticipantsButton)
    val forceStopButton = ViewBindings.findChildViewById<View>(view, R.id.forceStopButton) as FloatingActionButton? ?:
        binderError(view, R.id.forceStopButton)
    val gpsDisabled = ViewBindings.findChildViewById<View>(view, R.id.gpsDisabled) as ImageView? ?:
        binderError(view, R.id.gpsDisabled)
    val gpsDisabledGroup = ViewBindings.findChildViewById<View>(view, R.id.gpsDisabledGroup) as Group? ?:
        binderError(view, R.id.gpsDisabledGroup)
    val gpsDisabledPopup = ViewBindings.findChildViewById<View>(view, R.id.gpsDisabledPopup) as ComposeView? ?:
        binderError(view, R.id.gpsDisabledPopup)
    val gpsDisabledText = ViewBindings.findChildViewById<View>(view, R.id.gpsDisabledText) as TextView? ?:
        binderError(view, R.id.gpsDisabledText)
    val gpsEnabled = ViewBindings.findChildViewById<View>(view, R.id.gpsEnabled) as ImageView? ?:
        binderError(view, R.id.gpsEnabled)
    val gpsEnabledGroup = ViewBindings.findChildViewById<View>(view, R.id.gpsEnabledGroup) as Group? ?:
        binderError(view, R.id.gpsEnabledGroup)
    val gpsEnabledText = ViewBindings.findChildViewById<View>(view, R.id.gpsEnabledText) as TextView? ?:
        binderError(view, R.id.gpsEnabledText)
    val gpsToggleBarrier = ViewBindings.findChildViewById<View>(view, R.id.gpsToggleBarrier) as Barrier? ?:
        binderError(view, R.id.gpsToggleBarrier)
    val gpsTrackingContent = ViewBindings.findChildViewById<View>(view, R.id.gpsTrackingContent) as ConstraintLayout? ?:
        binderError(view, R.id.gpsTrackingContent)
    val map = ViewBindings.findChildViewById<View>(view, R.id.map) as FragmentContainerView? ?:
        binderError(view, R.id.map)
    val mapOptionsButton = ViewBindings.findChildViewById<View>(view, R.id.mapOptionsButton) as FloatingActionButton? ?:
        binderError(view, R.id.mapOptionsButton)
    val myLocation = ViewBindings.findChildViewById<View>(view, R.id.myLocation) as FloatingActionButton? ?:
        binderError(view, R.id.myLocation)
    // Some ids use snake_case, such as pager_container, while the local names stay camelCase; the
    // R.id name must match the layout exactly.
    val pagerContainer = ViewBindings.findChildViewById<View>(view, R.id.pager_container) as FrameLayout? ?:
        binderError(view, R.id.pager_container)
    val participantIndicator = ViewBindings.findChildViewById<View>(view, R.id.participant_indicator) as IndefinitePagerIndicator? ?:
        binderError(view, R.id.participant_indicator)
    val participantPager = ViewBindings.findChildViewById<View>(view, R.id.participant_pager) as ViewPager2? ?:
        binderError(view, R.id.participant_pager)
    val participantPagerContainer = ViewBindings.findChildViewById<View>(view, R.id.participant_pager_container) as FrameLayout? ?:
        binderError(view, R.id.participant_pager_container)
    val pause = ViewBindings.findChildViewById<View>(view, R.id.pause) as ImageView? ?:
        binderError(view, R.id.pause)
    val pauseGroup = ViewBindings.findChildViewById<View>(view, R.id.pauseGroup) as Group? ?:
        binderError(view, R.id.pauseGroup)
    val pauseResumeBarrier = ViewBindings.findChildViewById<View>(view, R.id.pauseResumeBarrier) as Barrier? ?:
        binderError(view, R.id.pauseResumeBarrier)
    val pauseText = ViewBindings.findChildViewById<View>(view, R.id.pauseText) as TextView? ?:
        binderError(view, R.id.pauseText)
    // Left uncast because it is handed to ScreenSectionBinding.bindAddressRow, which returns the
    // nested binding stored for the sheet.
    val poiBottomSheet = ViewBindings.findChildViewById<View>(view, R.id.poiBottomSheet) ?:
        binderError(view, R.id.poiBottomSheet)
    val poiBottomSheetBinding = ScreenSectionBinding.bindAddressRow(poiBottomSheet)
    val racePreview = ViewBindings.findChildViewById<View>(view, R.id.racePreview) as FloatingActionButton? ?:
        binderError(view, R.id.racePreview)
    val raceTicker = ViewBindings.findChildViewById<View>(view, R.id.raceTicker) as ComposeView? ?:
        binderError(view, R.id.raceTicker)
    val resume = ViewBindings.findChildViewById<View>(view, R.id.resume) as ImageView? ?:
        binderError(view, R.id.resume)
    val resumeGroup = ViewBindings.findChildViewById<View>(view, R.id.resumeGroup) as Group? ?:
        binderError(view, R.id.resumeGroup)
    val resumeText = ViewBindings.findChildViewById<View>(view, R.id.resumeText) as TextView? ?:
        binderError(view, R.id.resumeText)
    val showPoiButton = ViewBindings.findChildViewById<View>(view, R.id.showPoiButton) as FloatingActionButton? ?:
        binderError(view, R.id.showPoiButton)
    val snackbarAnchor = ViewBindings.findChildViewById<View>(view, R.id.snackbar_anchor) as CoordinatorLayout? ?:
        binderError(view, R.id.snackbar_anchor)
    val start = ViewBindings.findChildViewById<View>(view, R.id.start) as TextView? ?:
        binderError(view, R.id.start)
    val statusLine = ViewBindings.findChildViewById<View>(view, R.id.statusLine) as TextView? ?:
        binderError(view, R.id.statusLine)
    val stop = ViewBindings.findChildViewById<View>(view, R.id.stop) as ImageView? ?:
        binderError(view, R.id.stop)
    val stopGroup = ViewBindings.findChildViewById<View>(view, R.id.stopGroup) as Group? ?:
        binderError(view, R.id.stopGroup)
    val stopText = ViewBindings.findChildViewById<View>(view, R.id.stopText) as TextView? ?:
        binderError(view, R.id.stopText)
    val timer = ViewBindings.findChildViewById<View>(view, R.id.timer) as TextView? ?:
        binderError(view, R.id.timer)
    val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as CardView? ?:
        binderError(view, R.id.toolbar)
    val toolbarSpace = ViewBindings.findChildViewById<View>(view, R.id.toolbarSpace) as Space? ?:
        binderError(view, R.id.toolbarSpace)
    val tracking = ViewBindings.findChildViewById<View>(view, R.id.tracking) as ImageView? ?:
        binderError(view, R.id.tracking)
    val trackingLoader = ViewBindings.findChildViewById<View>(view, R.id.trackingLoader) as ProgressBar? ?:
        binderError(view, R.id.trackingLoader)
    // TrackingBundleHandler resets this view's selected item through binding.trackingNav, so
    // renaming the id or field breaks that reset.
    val trackingNav = ViewBindings.findChildViewById<View>(view, R.id.tracking_nav) as BottomNavigationView? ?:
        binderError(view, R.id.tracking_nav)
    val weatherInfoCard = ViewBindings.findChildViewById<View>(view, R.id.weatherInfoCard) as ComposeView? ?:
        binderError(view, R.id.weatherInfoCard)
    // root fills both the first and the third constructor slots, and poiBottomSheetBinding stands
    // where the sheet goes. The argument order must match the binding's constructor, because many
    // arguments share a type, such as ImageView, Group and FloatingActionButton, so a swap would
    // still compile.
    return FragmentTrackingMapBinding(root, close, root, enableGpsButton, favorites,
        findParticipantsButton, forceStopButton, gpsDisabled, gpsDisabledGroup, gpsEnabled,
        gpsEnabledGroup, gpsTrackingContent, map, mapOptionsButton, myLocation,
        participantIndicator, participantPager, participantPagerContainer, pause, pauseGroup,
        poiBottomSheetBinding, racePreview, raceTicker, resume, resumeGroup, showPoiButton,
        start, statusLine, stop, stopGroup, timer, tracking, trackingLoader, trackingNav,
        weatherInfoCard)
  }

  /**
   * Returns Nothing, so it can sit on the right of ?: and keep each lookup's type non-null. The
   * message carries the full resource name from getResourceName, in the package:id/close form when
   * close is missing.
   */
  private fun binderError(view: View, id: Int): Nothing {
    // getResourceName throws Resources.NotFoundException for an id the resources do not know, and
    // that exception would replace the intended message.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
  }

  /**
   * One binder is enough because invoke keeps no state between calls; INSTANCE is created once
   * when the companion is initialized.
   */
  public companion object {
    public val INSTANCE: TrackingMapBinder

    /**
     * The init block assigns the val declared above, so INSTANCE is set before any caller can read
     * it.
     */
    init {
      INSTANCE = TrackingMapBinder()
    }
  }
}
