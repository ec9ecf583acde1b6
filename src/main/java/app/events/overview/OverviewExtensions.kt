package app.events.overview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import app.locale.model.countryOf
import app.main.EventViewModel
import app.ui.binding.ItemEventsOverviewHeaderBinding
import app.ui.binding.RecyclerBinding
import com.google.android.material.snackbar.Snackbar
import gps.GpsViewModel
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventCategoryCollection
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment
import java.util.WeakHashMap

/** The events of a section. */
val EventCategoryCollection.events: List<Event>
    get() = items

/** The overview's navigation controller, looked up when first used. */
val EventsOverviewFragment.argumentsProvider: Lazy<NavController>
    get() = lazyOf(navigator)

/** The activity's shared view model, as SwitchAdapter 1 reads it. */
val EventsOverviewFragment.sharedViewModelDelegate: Lazy<EventViewModel>
    get() = lazyOf(sharedViewModel)

/** The sports whose counts the overview shows: those the app offers as filters. */
val EventsOverviewFragment.sports: List<Sport>
    get() = configBridge.eventFilters

private val snackbars = WeakHashMap<EventsOverviewFragment, Lazy<Snackbar>>()

/**
 * The "subscribed" snackbar, built by [OverviewSupplier] once per fragment view. It sits on the
 * view's anchor and so reaches the fragment, so its entry goes when that view is destroyed.
 */
val EventsOverviewFragment.subscriptionSnackbar: Lazy<Snackbar>
    get() = snackbars.getOrPut(this) {
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) snackbars.remove(this)
        })
        lazy { OverviewSupplier(this, 1).invoke() as Snackbar }
    }

/** "All countries": opens the country list, which counts the overview's events by country. */
fun EventsOverviewFragment.showAllCountries() {
    ViewModelProvider(this)[GpsViewModel::class.java].gpsRepository
        .showEventsOf(eventsAdapter.currentList.filterIsInstance<EventCategoryCollection>().flatMap { it.events }.distinctBy { it.id })
    app.feature.dispatch.ActionDispatcher(0, this, javaClass, "showAllCountries", "showAllCountries()V", 0, 2).invoke()
}

/** The star of an event row: marks the event as favourite or not. */
fun EventsOverviewFragment.toggleFavoriteEvent(event: Event) {
    viewModel.toggleFavorite(event)
}

/** The header row's views under the names the overview adapter reads. */
val ItemEventsOverviewHeaderBinding.labelText: TextView get() = text
val ItemEventsOverviewHeaderBinding.iconImage: ImageView get() = arrow
val ItemEventsOverviewHeaderBinding.rootLayout: LinearLayout get() = root

/** The sports row is one list, which the overview reads under both names. */
val RecyclerBinding.sportsList: RecyclerView get() = rootView
val RecyclerBinding.sportsListAlt: RecyclerView get() = rootView

/** No flag images are bundled, so a country row shows none. */
val String.flagResId: Int get() = 0

/** The name of the country with this code. */
fun String.displayName(): String = countryOf(this).displayName()

/** A snackbar action label without a handler: the action only closes the snackbar. */
fun Snackbar.setAction(text: CharSequence): Snackbar = setAction(text) { dismiss() }

/** A sports row: a list that fills the overview's width, bound as a [RecyclerBinding]. */
fun inflateRecyclerBinding(inflater: LayoutInflater, parent: ViewGroup): RecyclerBinding =
    RecyclerBinding(
        RecyclerView(inflater.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        },
        0,
    )
