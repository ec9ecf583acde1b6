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
import app.ui.binding.TimetableBinding
import app.ui.views.ViewLookup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton

// Binds the timetable layout; fails with the resource name of the first missing view.
object TimetableBindingFunction : (View) -> TimetableBinding {
    /**
     * Each lookup first stores its ID in id, so the exception at the end names the first view that
     * was not found.
     */
    override fun invoke(view: View): TimetableBinding {
        // Lookup order sets which ID is reported when several views are missing; reordering
        // changes that message, not the outcome.
        var id = R.id.appBarLayout
        // appBarLayout, mapLoader, toolbarContent and toolbarLayout are required to exist but are
        // not passed into the binding.
        if (ViewLookup.findChildView<AppBarLayout>(R.id.appBarLayout, view) != null) {
            id = R.id.back
            val back = ViewLookup.findChildView<EventActionButton>(R.id.back, view)
            if (back != null) {
                id = R.id.content
                val content = ViewLookup.findChildView<ConstraintLayout>(R.id.content, view)
                if (content != null) {
                    // The root must itself be a CoordinatorLayout; any other type fails here with
                    // ClassCastException, not the missing-view exception.
                    val root = view as CoordinatorLayout
                    id = R.id.map
                    val map = ViewLookup.findChildView<FragmentContainerView>(R.id.map, view)
                    if (map != null) {
                        id = R.id.mapCard
                        val mapCard = ViewLookup.findChildView<CardView>(R.id.mapCard, view)
                        if (mapCard != null) {
                            id = R.id.mapLoader
                            if (ViewLookup.findChildView<ProgressBar>(R.id.mapLoader, view) != null) {
                                id = R.id.mapLoadingOverlay
                                val mapLoadingOverlay = ViewLookup.findChildView<FrameLayout>(R.id.mapLoadingOverlay, view)
                                if (mapLoadingOverlay != null) {
                                    id = R.id.raceDate
                                    val raceDate = ViewLookup.findChildView<TextView>(R.id.raceDate, view)
                                    if (raceDate != null) {
                                        id = R.id.raceInfo
                                        val raceInfo = ViewLookup.findChildView<ComposeView>(R.id.raceInfo, view)
                                        if (raceInfo != null) {
                                            id = R.id.raceName
                                            val raceName = ViewLookup.findChildView<TextView>(R.id.raceName, view)
                                            if (raceName != null) {
                                                id = R.id.raceTicker
                                                val raceTicker = ViewLookup.findChildView<ComposeView>(R.id.raceTicker, view)
                                                if (raceTicker != null) {
                                                    id = R.id.recycler
                                                    val recycler = ViewLookup.findChildView<androidx.recyclerview.widget.RecyclerView>(R.id.recycler, view)
                                                    if (recycler != null) {
                                                        id = R.id.scrollView
                                                        val scrollView = ViewLookup.findChildView<androidx.core.widget.NestedScrollView>(R.id.scrollView, view)
                                                        if (scrollView != null) {
                                                            id = R.id.shareButton
                                                            val shareButton = ViewLookup.findChildView<nu.veldezo.event_core.components.EventButton>(R.id.shareButton, view)
                                                            if (shareButton != null) {
                                                                id = R.id.showOnMapButton
                                                                val showOnMapButton = ViewLookup.findChildView<TextView>(R.id.showOnMapButton, view)
                                                                if (showOnMapButton != null) {
                                                                    id = R.id.toolbar
                                                                    val toolbar = ViewLookup.findChildView<LinearLayout>(R.id.toolbar, view)
                                                                    if (toolbar != null) {
                                                                        id = R.id.toolbarContent
                                                                        if (ViewLookup.findChildView<ConstraintLayout>(R.id.toolbarContent, view) != null) {
                                                                            id = R.id.toolbarLayout
                                                                            if (ViewLookup.findChildView<CollapsingToolbarLayout>(R.id.toolbarLayout, view) != null) {
                                                                                    // Only reached when all eighteen lookups succeed.
                                                                                    // Arguments are positional and must follow the
                                                                                    // constructor's parameter order.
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
        // Reached whenever a lookup returns null; id then holds that view's ID, so the message
        // gives its resource name.
        throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
    }
}
