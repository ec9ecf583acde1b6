/*
 * Shows a route map with a bottom sheet, bottom navigation, Compose overlays and the user's live
 * location. onCreate registers fragment-result listeners, and onViewCreated wires up views,
 * analytics, the view-model coroutines and the LiveData observers. initMap waits until the map is
 * ready and loaded before it styles the map and publishes googleMap and mapController, so both
 * stay null until then and callers reach them through null-safe calls. Location follows a fixed
 * order: check permission, request it if missing, otherwise start fused updates. onPause removes
 * those updates.
 */
package nu.veldezo.event_core.feature.route

import com.google.android.gms.maps.GoogleMap
import extensions.setItemTint
import tracking.AnalyticsParams
import android.Manifest
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ViewCompositionStrategy
import navigation.lazyNavController
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import extensions.viewBinding
import app.ui.misc.AlertDialogBuilder
import analytics.AnalyticsEvent
import androidx.core.view.ViewCompat
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import locationupdates.RouteLocationCallback
import maps.TimetableMapController
import navigation.Navigation
import navigation.colorFromAttr
import navigation.observe
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.databinding.FragmentRouteMapBinding
import nu.veldezo.event_core.feature.tracking.MapType
import nu.veldezo.event_core.feature.tracking.MapViewMode
import nu.veldezo.event_core.global.Feature
import app.dispatch.FunctionObserverAdapter
import permissions.PermissionUtils
import app.feature.dispatch.FragmentResultHandler
import app.event.ui.MapClickCallback
import routemap.MapLoadedListener
import routemap.MapReadyListener
import routemap.PermissionDialogListener
import routemap.RouteMapCallback
import routemap.RouteMapClickListener
import app.event.ui.RouteMapCollectorCoroutine
import routemap.RouteMapContent
import routemap.RouteMapDataCoroutine
import app.event.ui.RouteMapObserver
import app.event.ui.RouteMapResultHandler
import routemap.RouteMapSheetCallback
import routemap.RouteMapStateCoroutine
import routemap.RouteMapSupplier
import app.event.ui.RouteMapViewModel
import app.event.ActiveEvent
import app.classname.ViewStyler

class RouteMapFragment : Hilt_RouteMapFragment() {
    /**
     * Null until initMap has finished. moveCameraToLocation and fitBounds use ?. on it, so their
     * camera moves are skipped before then.
     */
    var googleMap: GoogleMap? = null
    var mapController: TimetableMapController? = null
    /**
     * Assigned in onViewCreated from the sheet layout, so it is null before the first view exists.
     */
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    val binding: FragmentRouteMapBinding by viewBinding(FragmentRouteMapBinding::bind)

    val viewModel: RouteMapViewModel by viewModels()

    val navController by lazyNavController(this)

    var mapType = MapType.STANDARD

    /**
     * Both launchers are registered in field initializers because registerForActivityResult must
     * run before the fragment is created.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), MapClickCallback(this, 4))

    val settingsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), MapClickCallback(this, 0))

    /**
     * Interval and fastest interval are both 2500 ms, so fixes are requested every 2.5 seconds and
     * delivered at most that often.
     */
    val locationRequest: LocationRequest = LocationRequest.create().also { request ->
        request.setInterval(2500L)
        request.setFastestInterval(2500L)
        request.setPriority(100)
    }

    /**
     * The same instance is passed to requestLocationUpdates and removeLocationUpdates, so onPause
     * unregisters exactly what startLocationUpdates registered.
     */
    val locationCallback: RouteLocationCallback = RouteLocationCallback(1, this)

    val lazyContent = lazy(RouteMapSupplier(this, 0))

    val bottomSheetCallback: RouteMapSheetCallback = RouteMapSheetCallback(0, this)

    /**
     * Without permission, this only asks for it and returns. With permission, updates start first,
     * and then the device location settings are checked.
     */
    fun checkLocationSettings() {
        if (!hasLocationPermission(requestIfNotGranted = false)) {
            requestLocationPermission()
            return
        }
        startLocationUpdates()

        PermissionUtils.checkLocationSettings(requireContext(), RouteMapCallback(this, 3))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These keys are registered in onCreate, not onViewCreated, so each fragment instance
        // registers them once rather than once per view.
        ViewStyler.setFragmentResultListener(this, "request_selected_race", RouteMapResultHandler(this, 0))
        ViewStyler.setFragmentResultListener(this, "request_selected_poi", RouteMapResultHandler(this, 1))
        ViewStyler.setFragmentResultListener(this, "sheet_closed", RouteMapResultHandler(this, 2))
    }

    override fun onPause() {
        super.onPause()
        // Stops fused updates whenever the fragment leaves the foreground, which also stops
        // chase-mode camera moves driven by them.
        LocationServices.getFusedLocationProviderClient(requireContext()).removeLocationUpdates(locationCallback)
    }

    override fun onResume() {
        super.onResume()

        // Only the icon is refreshed here. Updates removed in onPause come back only when
        // startLocationUpdates is called again.
        val hasPermission = hasLocationPermission(requestIfNotGranted = false)
        updateLocationIcon(hasPermission)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val tracker = viewModel.analyticsTracker
        val event = AnalyticsEvent("live_tracking_view", AnalyticsParams())
        tracker.sender.send(event)
        // The flag is added to the activity's window, so it covers the whole screen while that
        // window is shown.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, MapClickCallback(this, 3))

        binding.backButton.setOnClickListener(RouteMapClickListener(this, 0))

        binding.viewModeButton.setOnClickListener(RouteMapClickListener(this, 1))

        binding.bottomNavigation.itemRippleColor = ActiveEvent.getPrimaryColorStateList()
        binding.myLocationButton.imageTintList = ActiveEvent.getPrimaryColorStateList()

        // The behavior is kept in bottomSheetBehavior so other handlers can change the sheet state
        // later.
        with(BottomSheetBehavior.from(binding.bottomSheet.sheetLayout as LinearLayout)) {
            addBottomSheetCallback(bottomSheetCallback)
            state = 5
            bottomSheetBehavior = this
        }

        with(binding.bottomNavigation) {
            setItemTint(
                ActiveEvent.primaryColor(),
                Navigation.colorFromAttr(requireContext(), R.attr.colorOnBackground),
            )

            setOnItemSelectedListener(MapClickCallback(this@RouteMapFragment, 2))
        }
        binding.bottomNavigation.selectedItemId = R.id.unchecked_default

        binding.expandButton.setOnClickListener(RouteMapClickListener(this, 2))

        binding.collapseButton.setOnClickListener(RouteMapClickListener(this, 3))

        // The weather composition is set only when the feature is enabled. Both compositions are
        // disposed when the view tree's lifecycle is destroyed, so each new view gets fresh ones.
        val enabled = Feature.WEATHER.isEnabled()
        val strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        if (enabled) {
            binding.weatherComposeView.apply {
                setViewCompositionStrategy(strategy)
                setContent { RouteMapContent(this@RouteMapFragment, 1).Content() }
            }
        }

        binding.overlayComposeView.apply {
            setViewCompositionStrategy(strategy)
            setContent { RouteMapContent(this@RouteMapFragment, 0).Content() }
        }

        binding.myLocationButton.setOnClickListener(RouteMapClickListener(this, 4))

        val dataViewModel = viewModel
        // These run in the view's lifecycle scope, so they stop with the view and every
        // onViewCreated starts a fresh pair.
        viewLifecycleOwner.lifecycleScope.launch(block = RouteMapDataCoroutine(dataViewModel, null))
        val stateViewModel = viewModel
        viewLifecycleOwner.lifecycleScope.launch(block = RouteMapStateCoroutine(stateViewModel, null))

        // All observers are tied to viewLifecycleOwner, so they detach with the view and are added
        // again on the next onViewCreated.
        Navigation.observe(viewModel.mapState, viewLifecycleOwner, FragmentResultHandler(2, this))
        viewModel.races.observe(viewLifecycleOwner, FunctionObserverAdapter(RouteMapCallback(this, 4), 8))
        viewModel.highlights.observe(viewLifecycleOwner, FunctionObserverAdapter(RouteMapCallback(this, 5), 8))
        viewModel.tickerEvent.observe(viewLifecycleOwner, RouteMapObserver(this, 1))

        // Unlike the two launches above, this one uses the fragment's own lifecycleScope. It is
        // not cancelled with the view, so each onViewCreated launches another.
        lifecycleScope.launch(block = RouteMapCollectorCoroutine(this, null))
    }

    /**
     * The mode is stored first. TOP_DOWN then frames the selected race, or does nothing more if no
     * race is selected. Any other mode goes through the permission and location-settings path.
     */
    fun onMapViewModeChanged(mode: MapViewMode) {
        viewModel.mapViewModeState.value = mode

        if (mode == MapViewMode.TOP_DOWN) {
            val race = viewModel.selectedRace.value as Race?
            if (race != null) {
                fitBounds(list = race.coordinates)
            }
            return
        }
        checkLocationSettings()
    }

    /**
     * Every call in this file passes false, so these checks only query the permission state.
     */
    fun hasLocationPermission(requestIfNotGranted: Boolean): Boolean {
        return PermissionUtils.hasLocationPermission(requireContext(), requestIfNotGranted)
    }

    fun startLocationUpdates() {
        if (!hasLocationPermission(requestIfNotGranted = false)) {
            requestLocationPermission()
            return
        }

        LocationServices.getFusedLocationProviderClient(requireContext())
            .requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    /**
     * Returns early when permission is already held, so no system dialog appears. Fine and coarse
     * location are requested together, and the answer reaches permissionLauncher's callback.
     */
    fun requestLocationPermission() {
        if (hasLocationPermission(requestIfNotGranted = false)) {
            return
        }

        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )

        permissionLauncher.launch(permissions)
    }

    /**
     * The negative button has no listener, so cancelling only dismisses the dialog. Only the
     * positive button acts.
     */
    fun showPermissionRationale() {
        AlertDialogBuilder(requireContext()).apply {
            setIcon(R.drawable.ic_signal, null)
            setTitle(R.string.route_gps_tracking_permission_rationale_title)
            setMessage(R.string.route_gps_tracking_permission_rationale_message)
            setPositiveButton(R.string.gps_tracking_permission_rationale_grant, PermissionDialogListener(this@RouteMapFragment, 0))
            setNegativeButton(R.string.general_cancel, null)
        }.show()
    }

    // Follows the user's position only in the chase view
    fun moveCameraToLocation(location: Location) {
        // In CHASE mode the camera goes to zoom 18, tilt 45 degrees, facing the fix's bearing. In
        // any other mode the location is ignored.
        val latLng = LatLng(location.latitude, location.longitude)
        if (viewModel.mapViewMode.value == MapViewMode.CHASE) {
            googleMap?.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition(latLng, 18f, 45f, location.bearing),
                ),
            )
        }
    }

    /**
     * Builds the smallest bounds that hold every point and animates to it over 500 ms with 100 px
     * padding. For example, (52.0, 4.0) and (52.1, 4.2) give southwest (52.0, 4.0) and northeast
     * (52.1, 4.2). An empty list returns without moving the camera.
     */
    fun fitBounds(list: List<LatLng>) {
        if (list.isEmpty()) {
            return
        }
        val bounds: LatLngBounds? = if (list.isEmpty()) {
            null
        } else {
            val builder = LatLngBounds.Builder()
            for (latLng in list) {
                builder.include(latLng)
            }
            builder.build()
        }
        if (bounds != null) {
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100), 500, null)
        }
    }

    /**
     * Called from onResume with the current permission state, so the button shows the enabled icon
     * only while permission is held.
     */
    fun updateLocationIcon(hasPermission: Boolean) {
        binding.myLocationButton.setImageResource(
            if (hasPermission) {
                R.drawable.ic_my_location_circle
            } else {
                R.drawable.ic_my_location_disabled_circle
            },
        )
    }

    companion object {
        @JvmStatic
        suspend fun initMap(fragment: RouteMapFragment) {
            // Reads the map fragment from the binding, so this must run while the fragment's view
            // exists.
            val mapFragment = fragment.binding.mapContainer.getFragment<SupportMapFragment>()
            // Wait until the map is ready, then until it has finished loading
            val googleMap = suspendCancellableCoroutine<GoogleMap> { continuation ->
                mapFragment.getMapAsync(MapReadyListener(continuation, 0))
            }
            // suspendCoroutine does not react to cancellation, so this wait lasts until the load
            // callback resumes it.
            suspendCoroutine<Unit> { continuation ->
                googleMap.setOnMapLoadedCallback(MapLoadedListener(continuation, 0))
            }

            // The fragment may have detached during the waits above. In that case the context is
            // null and the custom style is skipped.
            val context = fragment.context
            if (context != null) {
                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style_no_icons))
            }
            googleMap.isIndoorEnabled = false

            googleMap.setOnMapClickListener(MapClickCallback(fragment, 1))

            // Disables the built-in controls, because the layout supplies its own location button
            // and the navigation is handled in this fragment.
            googleMap.uiSettings.apply {
                isMyLocationButtonEnabled = false
                isMapToolbarEnabled = false
                isCompassEnabled = false
                isIndoorLevelPickerEnabled = false
                isZoomControlsEnabled = false
            }

            // Set only after the map is ready, loaded and configured. Until this line, googleMap?.
            // calls in the fragment do nothing.
            fragment.googleMap = googleMap

            // The ticker openers are passed as references to view-model methods, so map taps can
            // open race and highlight tickers without going through the fragment.
            fragment.mapController = TimetableMapController(
                googleMap,
                fragment.viewModel::openRaceTicker,
                fragment.viewModel::openHighlightTicker,
                RouteMapSupplier(fragment, 1),
                RouteMapCallback(fragment, 1),
            )

            // The my-location layer is turned on only if permission is already granted. Otherwise
            // permission is requested, and this method does not enable the layer afterwards.
            if (fragment.hasLocationPermission(requestIfNotGranted = false)) {
                fragment.googleMap?.isMyLocationEnabled = true
            } else {
                fragment.requestLocationPermission()
            }
        }
    }
}
