/*
 * Builds the selfie page of the share result pager. It shows a progress bar until the view model
 * has a selfie, shows or hides the map container from mapVisible, starts loadSelfie in the view's
 * coroutine scope, and on a capture request draws the whole page into a bitmap for share. loadMap
 * first waits for the map fragment to hand over its GoogleMap, then waits for the map to finish
 * loading, locks its gestures and only then stores it in googleMap. Bundles posted under
 * "requestKey" on the activity's fragment manager go to onSelfieResult.
 */
package nu.veldezo.event_core.feature.share_result

import com.google.android.gms.maps.GoogleMap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.SupportMapFragment
import app.event.ActiveEvent
import extensions.viewBinding
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.databinding.FragmentShareResultSelfiePageBinding
import app.participant.ParticipantViewModel
import app.participant.SelfieShareObserver
import app.participant.SelfieShareResultHandler
import androidx.core.view.drawToBitmap
import app.participant.loadSelfie

/**
 * One page of the share result pager in [ShareResultFragment].
 *
 * Shares the activity-scoped view model with the other pages.
 */
class ScreenSlideShareResultSelfieFragment : Fragment() {

    val viewModel by activityViewModels<ParticipantViewModel>()
    /**
     * The lambda passed to viewBinding sets googleMap back to null whenever viewBinding calls it.
     */
    val binding by viewBinding(FragmentShareResultSelfiePageBinding::bind) { googleMap = null }

    /**
     * Stays null until loadMap has finished, so a non-null value is a loaded map with its gestures
     * off.
     */
    var googleMap: GoogleMap? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_share_result_selfie_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.progressBar.setIndeterminateTintList(ActiveEvent.getPrimaryColorStateList())

        viewModel.selfie.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = it == null
        }

        viewModel.mapVisible.observe(viewLifecycleOwner) {
            binding.mapContainer.isVisible = it
        }

        // Launched in the view's lifecycle scope, so the load is cancelled if this view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch { loadSelfie(this@ScreenSlideShareResultSelfieFragment) }
        viewModel.participantLiveData.observe(viewLifecycleOwner, SelfieShareObserver(this, 1))
        viewModel.loadingState.observe(viewLifecycleOwner) { SelfieShareResultHandler(this, 1).invoke(it) }
        // Only a true value captures. drawToBitmap needs the root already laid out and takes what
        // is on screen, the map included.
        viewModel.selfieCaptureRequest.observe(viewLifecycleOwner) { if (it == true) viewModel.share(binding.root.drawToBitmap(), SelfieShareResultHandler(this, 2)) }

        // Listen for results posted under "requestKey"
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "requestKey",
            viewLifecycleOwner
        ) { _, bundle: Bundle ->
            viewModel.onSelfieResult(bundle)
        }
    }

    suspend fun loadMap() {
        val fragment = binding.mapContainer.getFragment<SupportMapFragment>()
        // getMapAsync delivers the map through a callback, and the continuation turns that
        // callback into a suspending result.
        val map = suspendCancellableCoroutine<GoogleMap> { continuation ->
            fragment.getMapAsync { continuation.resume(it) }
        }

        // Suspend until the map reports back through its callback
        suspendCancellableCoroutine<Unit> { continuation ->
            map.setOnMapLoadedCallback { continuation.resume(Unit) }
        }

        // Scroll and zoom are turned off, and the empty click listeners replace any earlier ones
        // on this map.
        map.uiSettings.isScrollGesturesEnabled = false
        map.uiSettings.isZoomGesturesEnabled = false
        map.setOnMapLongClickListener { }
        map.setOnMapClickListener { }
        googleMap = map
    }

}
