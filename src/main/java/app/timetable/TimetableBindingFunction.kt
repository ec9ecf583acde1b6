/*
 * Builds the timetable screen's view binding from an inflated root view, or fails naming the first
 * required view that is missing. Required children are looked up by id in a fixed order, each
 * inside the previous success, so one null ends the chain. Before each lookup the id variable is
 * set to that child's id, so the final throw names the view that failed. Some children are checked
 * only for presence and never handed to the binding. The root itself is cast instead of looked up.
 */
package app.timetable

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.databinding.FragmentTimetableBinding as TimetableBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton

// Binds the timetable layout; fails with the resource name of the first missing view.
object TimetableBindingFunction : (View) -> TimetableBinding {
    override fun invoke(view: View): TimetableBinding {
        // Starting with the first id means a missing app bar is reported by name. Each later
        // assignment moves the reported id forward just before its lookup and never after a
        // failure.
        var id = R.id.appBarLayout
        // The app bar must exist but is not kept; its presence only gates the rest of the chain.
        if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBarLayout) != null) {
            id = R.id.back
            // findChildViewById searches below the given view and skips the view itself, so back
            // must be a descendant of the root. Views the binding keeps stay in locals until the
            // constructor call.
            val back = ViewBindings.findChildViewById<EventActionButton>(view, R.id.back)
            if (back != null) {
                id = R.id.content
                val content = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.content)
                if (content != null) {
                    // The root is cast, not searched. A root that is not a CoordinatorLayout
                    // throws ClassCastException here, after back and content were found, instead
                    // of the missing-view NullPointerException.
                    val root = view as CoordinatorLayout
                    id = R.id.map
                    val map = ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.map)
                    if (map != null) {
                        id = R.id.mapCard
                        val mapCard = ViewBindings.findChildViewById<CardView>(view, R.id.mapCard)
                        if (mapCard != null) {
                            id = R.id.mapLoader
                            // The loader must exist but is not passed to the binding constructor
                            // below.
                            if (ViewBindings.findChildViewById<ProgressBar>(view, R.id.mapLoader) != null) {
                                id = R.id.mapLoadingOverlay
                                val mapLoadingOverlay = ViewBindings.findChildViewById<FrameLayout>(view, R.id.mapLoadingOverlay)
                                if (mapLoadingOverlay != null) {
                                    id = R.id.raceDate
                                    val raceDate = ViewBindings.findChildViewById<TextView>(view, R.id.raceDate)
                                    if (raceDate != null) {
                                        id = R.id.raceInfo
                                        val raceInfo = ViewBindings.findChildViewById<ComposeView>(view, R.id.raceInfo)
                                        if (raceInfo != null) {
                                            id = R.id.raceName
                                            val raceName = ViewBindings.findChildViewById<TextView>(view, R.id.raceName)
                                            if (raceName != null) {
                                                id = R.id.raceTicker
                                                val raceTicker = ViewBindings.findChildViewById<ComposeView>(view, R.id.raceTicker)
                                                if (raceTicker != null) {
                                                    id = R.id.recycler
                                                    // For example, if recycler is missing, id still
                                                    // holds R.id.recycler when control falls through,
                                                    // and the message ends with its resource name in the
                                                    // form package:id/recycler.
                                                    val recycler = ViewBindings.findChildViewById<androidx.recyclerview.widget.RecyclerView>(view, R.id.recycler)
                                                    if (recycler != null) {
                                                        id = R.id.scrollView
                                                        val scrollView = ViewBindings.findChildViewById<androidx.core.widget.NestedScrollView>(view, R.id.scrollView)
                                                        if (scrollView != null) {
                                                            id = R.id.shareButton
                                                            val shareButton = ViewBindings.findChildViewById<nu.veldezo.event_core.components.EventButton>(view, R.id.shareButton)
                                                            if (shareButton != null) {
                                                                id = R.id.showOnMapButton
                                                                val showOnMapButton = ViewBindings.findChildViewById<TextView>(view, R.id.showOnMapButton)
                                                                if (showOnMapButton != null) {
                                                                    id = R.id.toolbar
                                                                    val toolbar = ViewBindings.findChildViewById<LinearLayout>(view, R.id.toolbar)
                                                                    if (toolbar != null) {
                                                                        id = R.id.toolbarContent
                                                                        // Like appBarLayout and mapLoader, toolbarContent
                                                                        // and toolbarLayout are only required to exist.
                                                                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.toolbarContent) != null) {
                                                                            id = R.id.toolbarLayout
                                                                            // The method returns only when this last lookup
                                                                            // succeeds; every other path falls through to the
                                                                            // throw.
                                                                            if (ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, R.id.toolbarLayout) != null) {
                                                                                    // Arguments are positional, so their order must
                                                                                    // match the constructor's parameters: the root
                                                                                    // first, then the kept views in lookup order,
                                                                                    // leaving out the presence-only views.
                                                                                    return TimetableBinding(
                                                                                    root,
                                                                                    back,
                                                                                    content,
                                                                                    map,
                                                                                    mapCard,
                                                                                    mapLoadingOverlay,
                                                                                    raceDate,
                                                                                    raceInfo,
                                                                                    raceName,
                                                                                    raceTicker,
                                                                                    recycler,
                                                                                    scrollView,
                                                                                    shareButton,
                                                                                    showOnMapButton,
                                                                                    toolbar,
                                                                                )
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName, called on the view's own
        // resources, turns the last assigned id into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
    }
}
