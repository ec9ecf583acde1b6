package explore

import android.view.View
import android.view.ViewOutlineProvider
import android.graphics.Outline
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import category.CategoryAdapter
import coil.load
import databinding.FragmentExploreBinding
import eventcards.EventsAdapter
import events.list.EventDirection
import location.LocationClient
import navigation.navigateSafely
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.explore.ExploreFragment

/**
 * The explore tab's callbacks by index: 0 the profile photo, 1 and 12 an event (card or
 * highlight) was tapped, 2 a category tab was tapped, 3 a sport filter was tapped, 4 the live
 * tracking features are enabled or not, 5 the highlighted events, 6 the user's own events, 7 the
 * events nearby, 8 the selected category, 9 the selected sport, 10 the selected category's
 * events, 11 the view is destroyed.
 */
class ExploreCallbacks(
    private val fragment: ExploreFragment,
    private val index: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (index) {
            0 -> fragment.binding.profileButton.load(value as String?)
            1, 12 -> navigateSafely(fragment.findNavController(), EventDirection((value as Event).id))
            2 -> fragment.viewModel.selectCategory(value as String?)
            3 -> app.coroutines.SwitchAdapter(1, fragment.viewModel, ExploreViewModel::class.java, "selectSport", "selectSport(Lnu/veldezo/event_core/feature/weather/WeatherForecastSport;)V", 0, 4).invoke(value)
            4 -> fragment.binding.liveTrackingView.isVisible = value as Boolean
            5 -> (fragment.binding.highlightsList.adapter as ExploreHighlightAdapter).submit(value as List<Event>)
            6 -> (fragment.binding.eventsList.adapter as EventsAdapter).myEvents = value as List<Event>
            7 -> (fragment.binding.eventsList.adapter as EventsAdapter).nearbyEvents = value as List<Event>
            8 -> (fragment.binding.categoriesList.adapter as CategoryAdapter).selected = value
            9 -> (fragment.binding.filtersList.adapter as ExploreFilterAdapter).selected = value
            10 -> (fragment.binding.eventsList.adapter as EventsAdapter).tabEvents = value as List<Event>
            else -> with(value as FragmentExploreBinding) {
                // The adapters outlive the view; detaching them lets the old views go.
                highlightsList.adapter = null
                eventsList.adapter = null
                categoriesList.adapter = null
                filtersList.adapter = null
            }
        }
    }
}

/** The profile button (code 0) opens the profile tab. */
class ExploreClickListener(
    private val fragment: ExploreFragment,
    private val code: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        navigateSafely(R.id.profile, fragment.findNavController())
    }
}

/**
 * The explore tab's root insets (the status bar's height becomes the top padding) and its pull to
 * refresh (the lists load again).
 */
class ExploreListener(
    private val fragment: ExploreFragment,
) : androidx.core.view.OnApplyWindowInsetsListener, SwipeRefreshLayout.OnRefreshListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        return insets
    }

    override fun onRefresh() {
        app.feature.dispatch.ActionDispatcher(0, fragment.viewModel, ExploreViewModel::class.java, "load", "load()V", 0, 6).invoke()
    }
}

/** The explore tab's lazily made helpers by index: 0 its location source. */
class ExploreSupplier(
    private val fragment: ExploreFragment,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? = LocationClient(fragment.requireContext())
}

/** Clips a view (code 0: the app bar) to its background's outline. */
class ElevationOutlineProvider(
    private val view: View,
    private val code: Int,
) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        BACKGROUND.getOutline(view, outline)
    }
}
