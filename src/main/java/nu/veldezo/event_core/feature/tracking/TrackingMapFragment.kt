package nu.veldezo.event_core.feature.tracking

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.switchMap
import androidx.lifecycle.lifecycleScope
import app.coroutines.SwitchAdapter
import app.event.ui.ReceiverDispatcher
import app.feature.dispatch.ActionDispatcher
import app.tracking.GpsStartAction
import app.tracking.LiveTrackingViewModel
import app.tracking.PoiSheetObserver
import app.tracking.TrackingBundleHandler
import app.tracking.TrackingGpsAction
import app.tracking.TrackingMapBinder
import app.tracking.TrackingMapCallbacks
import app.tracking.TrackingMapClickListener
import app.tracking.TrackingMapDialogListener
import app.tracking.TrackingMapObserveLambda
import app.tracking.TrackingViewModel
import app.tracking.TrackingParticipantAdapter
import app.selfie.SelfiePageChangeListener
import app.tracking.TrackingTimerObserver
import app.tracking.TrackingComposeContent
import app.tracking.TrackingTickerContent
import app.ui.misc.AlertDialogBuilder
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import extensions.viewBinding
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import maps.TimetableMapController
import navigation.Navigation
import navigation.lazyNavController
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.databinding.FragmentTrackingMapBinding
import nu.veldezo.event_core.gps_tracking.GpsTrackingService

/**
 * Live-tracking map: route, participants and live passings of the selected race (TrackingViewModel)
 * and the own GPS session (LiveTrackingViewModel). The helpers in app/tracking hold the bodies:
 * TrackingMapClickListener (buttons), TrackingMapCallbacks (insets, permission result, camera,
 * toolbar, markers), TrackingBundleHandler (sheet results), TrackingMapObserveLambda (observers).
 */
class TrackingMapFragment : Hilt_TrackingMapFragment() {
    val viewModel: TrackingViewModel by viewModels()

    val liveTrackingViewModel: LiveTrackingViewModel by viewModels()

    val binding: FragmentTrackingMapBinding by viewBinding(TrackingMapBinder.INSTANCE)
    /** The participant pager's adapter; SelfiePageChangeListener's kind 5 reads its pages. */
    val participantAdapter = TrackingParticipantAdapter(this)

    val navController by lazyNavController(this)

    var googleMap: GoogleMap? = null

    var mapType = MapType.STANDARD

    /** The race's highlights on the map; a tap on one or on the route's start or finish opens the race ticker. */
    var mapMarkers: TimetableMapController? = null

    /** The action waiting for the location permission (checkLocationPermission). */
    var pendingPermissionAction: (() -> Any?)? = null

    /** The result goes to TrackingMapCallbacks.onResult, which runs the GPS start when granted. */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        TrackingMapCallbacks(this, 0).onActivityResult(it)
    }

    val notificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        pendingPermissionAction?.invoke()
        pendingPermissionAction = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener("request_selected_race", TrackingBundleHandler(this, 0))
        setFragmentResultListener("request_selected_poi", TrackingBundleHandler(this, 1))
        setFragmentResultListener("sheet_closed", TrackingBundleHandler(this, 2))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val callbacks = TrackingMapCallbacks(this, 0)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, callbacks)
        binding.trackingNav.setOnItemSelectedListener(callbacks)
        binding.trackingNav.selectedItemId = R.id.unchecked_default

        binding.close.setOnClickListener(TrackingMapClickListener(this, 0))
        binding.favorites.setOnClickListener(TrackingMapClickListener(this, 1))
        binding.myLocation.setOnClickListener(TrackingMapClickListener(this, 2))
        binding.showPoiButton.setOnClickListener(TrackingMapClickListener(this, 3))
        binding.start.setOnClickListener(TrackingMapClickListener(this, 4))
        binding.pause.setOnClickListener(TrackingMapClickListener(this, 5))
        binding.resume.setOnClickListener(TrackingMapClickListener(this, 6))
        binding.stop.setOnClickListener(TrackingMapClickListener(this, 7))
        binding.tracking.setOnClickListener(TrackingMapClickListener(this, 8))
        binding.forceStopButton.setOnClickListener(TrackingMapClickListener(this, 9))
        binding.findParticipantsButton.setOnClickListener(TrackingMapClickListener(this, 10))
        binding.racePreview.setOnClickListener(TrackingMapClickListener(this, 11))
        binding.enableGpsButton.setOnClickListener(TrackingMapClickListener(this, 12))
        binding.mapOptionsButton.setOnClickListener(TrackingMapClickListener(this, 13))
        binding.participantPagerContainer.setOnClickListener(TrackingMapClickListener(this, 14))

        viewModel.selectedPoiSource.observe(viewLifecycleOwner, PoiSheetObserver(this))
        binding.weatherInfoCard.setContent { TrackingComposeContent(this, 0)() }
        binding.raceTicker.setContent { TrackingTickerContent(this).Content() }
        participantAdapter.bind()
        binding.participantPager.registerOnPageChangeCallback(SelfiePageChangeListener(5, this))
        liveTrackingViewModel.selectedParticipantData.observe(viewLifecycleOwner, TrackingTimerObserver(this))
        viewLifecycleOwner.lifecycleScope.launch { TrackingMapObserveLambda(this@TrackingMapFragment).invoke(this) }
    }

    /** Back on the map, its race's route, participants and passings load again (ActionDispatcher 25). */
    override fun onResume() {
        super.onResume()
        ActionDispatcher(0, this, TrackingMapFragment::class.java, "refreshMap", "refreshMap()V", 0, 25)()
    }

    override fun onDestroyView() {
        googleMap = null
        viewModel.mapController.map = null
        super.onDestroyView()
    }

    fun hasLocationPermission(requestIfNotGranted: Boolean): Boolean {
        val granted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if (!granted && requestIfNotGranted) {
            permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        }
        return granted
    }

    /** Runs [action] when location may be used; otherwise asks for it (when [request]). */
    fun checkLocationPermission(request: Boolean, action: () -> Any?) {
        if (hasLocationPermission(false)) {
            action()
        } else {
            pendingPermissionAction = action
            hasLocationPermission(request)
        }
    }

    /** From Android 13 the notification permission is asked before [action] runs. */
    fun checkNotificationPermission(request: Boolean, action: () -> Any?) {
        if (Build.VERSION.SDK_INT < 33 ||
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        ) {
            action()
            return
        }
        pendingPermissionAction = action
        notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    fun showPermissionRationale() {
        AlertDialogBuilder(requireContext()).apply {
            setIcon(R.drawable.ic_signal, null)
            setTitle(R.string.gps_tracking_permission_rationale_title)
            setMessage(R.string.gps_tracking_permission_rationale_message)
            setOtherButton(R.string.gps_tracking_permission_rationale_grant, TrackingMapDialogListener(this@TrackingMapFragment, 2))
            setNeutralButton(R.string.general_cancel)
        }.show()
    }

    /** Shown once the permission is granted while the race status asks for it; then the GPS starts. */
    fun showTrackingNoticeDialog() {
        AlertDialogBuilder(requireContext()).apply {
            setIcon(R.drawable.ic_signal, null)
            setTitle(R.string.gps_tracking_permission_rationale_title)
            setMessage(R.string.gps_tracking_permission_rationale_message)
            setOtherButton(R.string.general_ok) { _, _ -> checkNotificationPermission(false, GpsStartAction(this@TrackingMapFragment, false)) }
            setNeutralButton(R.string.general_cancel)
        }.show()
    }

    /** Server answered 409: the session exists; the dialog's Restart calls [restartGps]. */
    fun showRestartRaceDialog() {
        TrackingGpsAction(0, this).invoke()
    }

    fun restartGps() {
        GpsStartAction(this, true).invoke()
    }

    fun removeLocationUpdates() {
        googleMap?.isMyLocationEnabled = false
        GpsTrackingService.stop(requireContext())
    }

    fun openRaceLink(url: String?) {
        Navigation.openUrl(this, url)
    }

    /** Re-selects the current race, so its route, participants and passings load again. */
    fun refreshMap() {
        viewModel.raceId.value?.let { viewModel.selectRace(it) }
    }

    fun zoomToCoordinates(list: List<LatLng>) {
        if (list.isEmpty()) {
            return
        }
        val builder = LatLngBounds.Builder()
        for (latLng in list) {
            builder.include(latLng)
        }
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100), 500, null)
    }

    companion object {
        /** Waits for the SupportMapFragment in binding.map, then sets up the map. */
        @JvmStatic
        suspend fun initialize(fragment: TrackingMapFragment) {
            val mapFragment = fragment.binding.map.getFragment<SupportMapFragment>()
            val map = suspendCancellableCoroutine<GoogleMap> { continuation ->
                mapFragment.getMapAsync { continuation.resume(it) }
            }
            val callbacks = TrackingMapCallbacks(fragment, 0)
            map.setOnCameraMoveStartedListener(callbacks)
            // Highlights and the route's untagged start and finish markers open the ticker (SwitchAdapter 12,
            // ReceiverDispatcher 3), as on the route map; participants, timing loops and POIs go to the callbacks.
            val viewModel = fragment.viewModel
            val markers = TimetableMapController(
                map,
                { SwitchAdapter(1, viewModel, TrackingViewModel::class.java, "openRaceTicker", "openRaceTicker(J)V", 0, 12)(it) },
                { type, id -> ReceiverDispatcher(3, viewModel)(type, id) },
                viewModel.raceId::getValue,
                { null },
            )
            map.setOnMarkerClickListener { marker ->
                when {
                    marker in markers.highlightMarkers -> markers.onMarkerClick(marker)
                    marker.tag == null -> viewModel.raceId.value?.let { markers.onRaceClick(it) } != null
                    else -> callbacks.onMarkerClick(marker)
                }
            }
            viewModel.raceId.switchMap { viewModel.raceRepository.getPoiCache(it) }
                .observe(fragment.viewLifecycleOwner) { markers.setHighlights(it?.pois.orEmpty()) }
            fragment.mapMarkers = markers
            map.mapType = when (fragment.mapType) {
                MapType.STANDARD -> 1
                MapType.SATELLITE -> 2
                MapType.HYBRID -> 4
            }
            fragment.googleMap = map
            fragment.viewModel.mapController.map = map
            if (fragment.hasLocationPermission(false)) {
                map.isMyLocationEnabled = true
            }
        }
    }
}
