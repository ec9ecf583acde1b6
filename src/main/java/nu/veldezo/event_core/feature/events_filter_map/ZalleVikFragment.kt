package nu.veldezo.event_core.feature.events_filter_map

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentZalleVikBinding
import androidx.lifecycle.lifecycleScope
import app.zallevik.EventFilterMapItem
import app.zallevik.EventFilterMapItemAdapter
import app.zallevik.FilterMapLayoutListener
import app.zallevik.FragmentZalleVikBindingFactory
import app.zallevik.ObserveEventsCoroutine
import app.zallevik.ZalleVikCallbacks
import app.zallevik.ZalleVikSearchInput
import app.zallevik.eventsAmount
import app.zallevik.eventsRecycler
import app.zallevik.filterPresets
import app.zallevik.title
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import events.list.EventsListAdapter
import filters.EventFilter
import filters.EventFilterDefaults
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import navigation.lazyNavController
import navigation.navigateSafely
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventFilterPreset
import app.zallevik.ZalleVikViewModel
import extensions.viewBinding
import nl.meetmijntijd.grandmasmarathon.R

/**
 * The events map with its filter and list sheet. The view model is shared with the activity (see
 * FragmentOwnerSupplier).
 */
class ZalleVikFragment : Fragment(R.layout.fragment_zalle_vik) {

    private val binding by viewBinding(FragmentZalleVikBindingFactory())

    private val viewModel: ZalleVikViewModel by activityViewModels()

    fun binding(): FragmentZalleVikBinding = binding

    fun viewModel(): ZalleVikViewModel = viewModel

    /** The nav controller; ZalleVikCallbacks opens the tapped marker's event with it. */
    val timetable = lazyNavController(this)
    /** The same navigation controller, under the name SwitchAdapter's last case reads. */
    val navArgsLazy get() = timetable

    /** Null until setupMap has the map. */
    var mapHandle: GoogleMap? = null

    /** The selected marker with its event, if any. */
    var selectedMarker: Pair<Marker, Event>? = null

    val callbacks = ZalleVikCallbacks(this)

    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { callbacks.onResult(it) }

    /** The events of the sheet; a tap opens the event. */
    val listAdapter = EventsListAdapter(false, app.coroutines.SwitchAdapter(1, this, javaClass, "openEvent", "openEvent(Lnu/veldezo/event_core/data/model/Event;)V", 0, 28)::invoke, null, {})

    /** The events shown, as DispatchingSupplier's last kind refreshes them (nothing calls it yet). */
    fun mapState() = listAdapter

    /** The preset chips; a tap saves the chip's filter. */
    val presetAdapter = EventFilterMapItemAdapter { preset -> viewModel.savePreset(preset as EventFilterPreset) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, callbacks)
        binding.back.setOnClickListener { timetable.value.navigateUp() }
        // The filter button opens the filter sheet
        binding.filterButton.setOnClickListener {
            navigateSafely(R.id.action_zalleVikFragment_to_eventFilterBottomSheetFragment, timetable.value)
        }
        binding.filterBottomSheet.eventsRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.filterBottomSheet.eventsRecycler.adapter = listAdapter
        binding.filterBottomSheet.filterPresets.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.filterBottomSheet.filterPresets.adapter = presetAdapter
        (binding.filterBottomSheet.title as TextView).setText(R.string.events_filter_map_title)
        binding.filterBottomSheet.root.addOnLayoutChangeListener(FilterMapLayoutListener(this, 0))
        ZalleVikSearchInput(this).bind()
        viewModel.filter.observe(viewLifecycleOwner) { filter ->
            presetAdapter.replaceItems(EventFilterDefaults.create().map { EventFilterMapItem(it, (it.filter ?: EventFilter()) == (filter ?: EventFilter())) })
        }
        viewLifecycleOwner.lifecycleScope.launch { ObserveEventsCoroutine(this@ZalleVikFragment).observe(this) }
    }

    /** Waits for the map (as the route map does), then routes marker taps to the callbacks. */
    suspend fun setupMap() {
        val mapFragment = binding.map.getFragment<SupportMapFragment>()
        val map = suspendCancellableCoroutine<GoogleMap> { continuation ->
            mapFragment.getMapAsync { continuation.resumeWith(Result.success(it)) }
        }
        map.setOnMarkerClickListener { callbacks.onMarkerClick(it); true }
        mapHandle = map
        // The location layer is enabled once the permission is granted (ZalleVikCallbacks.onResult)
        permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    /** Marks [marker] of [event] as the selected one, or clears the selection. */
    fun setMarkerSelected(marker: Marker, event: Event, selected: Boolean) {
        selectedMarker = if (selected) marker to event else null
    }

    /** Shows the events in the sheet's list, and their number (all pages') above it. */
    fun showEvents(events: List<Event>) {
        val amount = viewModel.pagination?.total ?: events.size
        binding.filterBottomSheet.eventsAmount.text = resources.getQuantityString(R.plurals.general_events_amount, amount, amount)
        listAdapter.submit(events, viewModel.pagination?.links?.next != null)
    }
}
