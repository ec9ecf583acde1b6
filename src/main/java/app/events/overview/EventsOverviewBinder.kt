/*
 * Builds the events overview screen's binding from an inflated root view by looking up each
 * required child by ID in a fixed order. Before each lookup, the ID about to be checked is written
 * to missingId. The first lookup that finds nothing leaves the run block and reaches the exception
 * at its end. Only when every lookup succeeds does invoke return the binding built from the views
 * it found.
 */
package app.events.overview

import android.view.View
import android.view.ViewStub
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import androidx.viewbinding.ViewBindings
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventSwipeRefreshLayout
import app.ui.binding.FragmentEventsOverviewBinding

object EventsOverviewBinder : (View) -> FragmentEventsOverviewBinding {

    override fun invoke(view: View): FragmentEventsOverviewBinding {
        // ID of the view checked last, reported when that view is missing
        var missingId = R.id.appBarLayout
        // return@run exits only this block, not invoke, so any missing view falls through to the
        // throw below. The as-casts to nullable types turn an absent view into null, but a view of
        // another type throws ClassCastException here instead.
        run {
            val appBarLayout = ViewBindings.findChildViewById<View>(view, R.id.appBarLayout) as AppBarLayout? ?: return@run
            missingId = R.id.competitiveTiming
            val competitiveTiming = ViewBindings.findChildViewById<View>(view, R.id.competitiveTiming) as ViewStub? ?: return@run
            missingId = R.id.content
            // Content, coordinator, search icon and toolbar layout are looked up only to require
            // that they are present; their references are not kept.
            ViewBindings.findChildViewById<View>(view, R.id.content) as FrameLayout? ?: return@run
            missingId = R.id.coordinator
            ViewBindings.findChildViewById<View>(view, R.id.coordinator) as CoordinatorLayout? ?: return@run
            missingId = R.id.header
            val header = ViewBindings.findChildViewById<View>(view, R.id.header) as ConstraintLayout? ?: return@run
            missingId = R.id.recycler
            val recycler = ViewBindings.findChildViewById<View>(view, R.id.recycler) as RecyclerView? ?: return@run
            missingId = R.id.searchBar
            val searchBar = ViewBindings.findChildViewById<View>(view, R.id.searchBar) as LinearLayout? ?: return@run
            missingId = R.id.searchBarInput
            val searchBarInput = ViewBindings.findChildViewById<View>(view, R.id.searchBarInput) as EditText? ?: return@run
            missingId = R.id.searchIcon
            ViewBindings.findChildViewById<View>(view, R.id.searchIcon) as ImageView? ?: return@run
            missingId = R.id.snackbar_anchor
            val snackbarAnchor = ViewBindings.findChildViewById<View>(view, R.id.snackbar_anchor) as CoordinatorLayout? ?: return@run
            // The root must itself be an EventSwipeRefreshLayout, or this cast throws before the
            // toolbar check and without the missing-view message.
            val root = view as EventSwipeRefreshLayout
            missingId = R.id.toolbarLayout
            ViewBindings.findChildViewById<View>(view, R.id.toolbarLayout) as CollapsingToolbarLayout? ?: return@run

            // The same root view is passed twice, as the first and the last argument.
            return FragmentEventsOverviewBinding(
                root,
                appBarLayout,
                competitiveTiming,
                header,
                recycler,
                searchBar,
                searchBarInput,
                snackbarAnchor,
                root
            )
        }
        // missingId holds the ID whose lookup returned null; for example, it is R.id.header when
        // every view before the header was found. Its resource name goes into the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
