/*
 * Runs a race timetable screen that combines a Google map, a recycler list and a Compose ticker
 * panel. onCreate starts the request and the two loading coroutines for the provider from the
 * navigation arguments, on the view model's scope. onViewCreated wires insets, clicks, a
 * live-tracking feature gate and view-lifecycle observers. It then launches
 * TimetableFragmentObserver on the fragment's lifecycle scope. setupMap suspends until the map is
 * ready and loaded, and only then fills in map and mapController, so both stay null until it
 * finishes.
 */
package nu.veldezo.event_core.feature.timetable

import com.google.android.gms.maps.GoogleMap
import androidx.compose.runtime.internal.composableLambdaInstance
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import callbacks.MapLoadedCallback
import app.event.ui.MapReadyCallback
import android.content.res.ColorStateList
import extensions.gateByFeatures
import navigation.lazyNavController
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MapStyleOptions
import app.timetable.TimetableTickerContent
import app.event.ActiveEvent
import extensions.subscribe
import extensions.viewBinding
import app.feature.dispatch.FragmentResultHandler
import app.feature.dispatch.ProfileUpdateObserver
import app.timetable.TimetableInsetsListener
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.timetable.TimetableMapTapListener
import app.timetable.TimetableMapInsetsListener
import app.shortcut.MapperFunction
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentTimetableBinding
import nu.veldezo.event_core.global.Feature
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.dispatch.FunctionObserverAdapter
import racemap.TimetableMapController
import app.timetable.ClickListenerLambda
import app.timetable.FragmentLambda
import app.timetable.TimetableSelectedRaceSupplier
import app.timetable.RaceTimetableRefreshCoroutine
import timetable.TimetableAdapter
import app.timetable.TimetableBindingFunction
import timetable.TimetableFragmentArgs
import app.timetable.TimetableFragmentObserver
import app.timetable.TimetableLoadingCoroutine
import app.timetable.TimetableViewModel
import app.timetable.TimetableViewCleanup
import app.timetable.TimetableMarkerCameraCallback

class TimetableFragment : Hilt_TimetableFragment() {
    /**
     * The binding delegate is given a TimetableViewCleanup tied to this fragment.
     */
    val binding: FragmentTimetableBinding by viewBinding(TimetableBindingFunction, TimetableViewCleanup(this))
    val viewModel: TimetableViewModel by viewModels()
    val fragmentLazy = lazyNavController(this)
    val args: TimetableFragmentArgs by navArgs()
    /**
     * The adapter is created once per fragment instance and attached again to each new recycler
     * view in onViewCreated.
     */
    val adapter: TimetableAdapter = TimetableAdapter(TimetableAdapter.DIFF_CALLBACK)
    /**
     * Holds null until setupMap completes, so every reader has to handle the null case.
     */
    var map: GoogleMap? = null
    var mapController: TimetableMapController? = null

    /**
     * Waits twice in order: first for getMapAsync to hand over the GoogleMap through the
     * continuation, then for the map to finish loading. Styling and the controller come only after
     * both.
     */
    suspend fun setupMap() {
        val mapFragment = binding.mapContainer.getFragment<SupportMapFragment>()
        // Because this wait is cancellable, cancelling the calling coroutine ends it with a
        // CancellationException instead of leaving it hanging.
        val map = suspendCancellableCoroutine<GoogleMap> { continuation ->
            mapFragment.getMapAsync(MapReadyCallback(continuation, 3))
        }
        // This wait cannot be cancelled, so it lasts until the loaded callback resumes it.
        suspendCoroutine { continuation -> map.setOnMapLoadedCallback(MapLoadedCallback(continuation, 2)) }

        // The style is applied only while the fragment still has a context; otherwise the step is
        // skipped.
        context?.let { map.setMapStyle(MapStyleOptions.loadRawResourceStyle(it, R.raw.map_style_no_icons)) }
        map.setOnMapClickListener(TimetableMapTapListener())
        map.setOnInfoWindowClickListener(TimetableMapTapListener())

        map.uiSettings.isZoomGesturesEnabled = false
        map.uiSettings.isIndoorLevelPickerEnabled = false
        map.uiSettings.isZoomControlsEnabled = false
        // The field is assigned only after every setting above, so other code never sees a
        // half-configured map through it.
        this.map = map
        // The controller gets view-model callbacks for opening race and highlight tickers, plus
        // objects that read state from this fragment.
        mapController = TimetableMapController(
            map,
            viewModel::openRaceTicker,
            viewModel::openHighlightTicker,
            TimetableSelectedRaceSupplier(this),
            TimetableMarkerCameraCallback(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inside apply, this is the view model, so the provider has to be read through the
        // labelled fragment reference.
        viewModel.apply {
            val provider = this@TimetableFragment.args.provider
            // The request begins before either coroutine is launched.
            raceStateRequest.begin(provider)
            // Coroutines on viewModelScope are cancelled when the view model is cleared, not when
            // the view is destroyed.
            viewModelScope.launch(block = RaceTimetableRefreshCoroutine(this, provider, null))
            viewModelScope.launch(block = TimetableLoadingCoroutine(this, provider, null))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rootLayout.layoutTransition.enableTransitionType(4)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, TimetableInsetsListener(this))
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootMap, TimetableMapInsetsListener())

        binding.mapLayerButton.setOnClickListener(ClickListenerLambda(this, 2))

        // Gates accessFeatureLayout on the LIVE_TRACKING feature.
        gateByFeatures(binding.accessFeatureLayout, arrayOf(Feature.LIVE_TRACKING), true, FragmentLambda(this, 0))

        binding.startTrackingButton.apply {
            setIconTint(ActiveEvent.colorStateList())
            setTextColor(ActiveEvent.color())

            setOnClickListener(ClickListenerLambda(this@TimetableFragment, 0))
        }

        binding.timetableRecyclerView.adapter = adapter

        binding.accessFeatureLayout.setTextColor(ColorStateList.valueOf(ActiveEvent.color()))

        // Each observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and is not duplicated when the view is recreated.
        viewModel.profileLiveData.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(MapperFunction(16), 22)
        )

        viewModel.selectedRace.observe(viewLifecycleOwner, ProfileUpdateObserver(17, this))

        viewModel.permissionRequestLiveData.subscribe(
            viewLifecycleOwner,
            FragmentResultHandler(18, this@TimetableFragment)
        )

        viewModel.startTrackingFailedEvent.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(FragmentLambda(this, 4), 22)
        )

        viewModel.lastKnownLocationLiveData.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(FragmentLambda(this, 5), 22)
        )

        binding.requestedDetailList.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(
                { TimetableTickerContent(this@TimetableFragment).Content() }
            )
        }

        // lifecycleScope follows the fragment's own lifecycle rather than its view's lifecycle.
        lifecycleScope.launch(block = TimetableFragmentObserver(this, null))
    }
}
