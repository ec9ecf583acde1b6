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
import app.ui.binding.findChildView
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventSwipeRefreshLayout
import app.ui.binding.FragmentEventsOverviewBinding

object EventsOverviewBinder : (View) -> FragmentEventsOverviewBinding {

    override fun invoke(view: View): FragmentEventsOverviewBinding {
        // ID of the view checked last, reported when that view is missing
        var missingId = R.id.appBarLayout
        // Each lookup leaves the block through return@run, so ending up after it means the view
        // named by missingId was not found.
        run {
            val appBarLayout = findChildView(R.id.appBarLayout, view) as AppBarLayout? ?: return@run
            missingId = R.id.competitiveTiming
            val competitiveTiming = findChildView(R.id.competitiveTiming, view) as ViewStub? ?: return@run
            missingId = R.id.content
            // Content, coordinator, search icon and toolbar layout are only checked for presence;
            // none of them is passed to the binding.
            findChildView(R.id.content, view) as FrameLayout? ?: return@run
            missingId = R.id.coordinator
            findChildView(R.id.coordinator, view) as CoordinatorLayout? ?: return@run
            missingId = R.id.header
            val header = findChildView(R.id.header, view) as ConstraintLayout? ?: return@run
            missingId = R.id.recycler
            val recycler = findChildView(R.id.recycler, view) as RecyclerView? ?: return@run
            missingId = R.id.searchBar
            val searchBar = findChildView(R.id.searchBar, view) as LinearLayout? ?: return@run
            missingId = R.id.searchBarInput
            val searchBarInput = findChildView(R.id.searchBarInput, view) as EditText? ?: return@run
            missingId = R.id.searchIcon
            findChildView(R.id.searchIcon, view) as ImageView? ?: return@run
            missingId = R.id.snackbar_anchor
            val snackbarAnchor = findChildView(R.id.snackbar_anchor, view) as CoordinatorLayout? ?: return@run
            // This cast throws ClassCastException, not the missing-view error, if the root is not
            // an EventSwipeRefreshLayout.
            val root = view as EventSwipeRefreshLayout
            missingId = R.id.toolbarLayout
            findChildView(R.id.toolbarLayout, view) as CollapsingToolbarLayout? ?: return@run

            // root fills both the first and the last constructor argument.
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
        // getResourceName throws Resources.NotFoundException if missingId names no resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
