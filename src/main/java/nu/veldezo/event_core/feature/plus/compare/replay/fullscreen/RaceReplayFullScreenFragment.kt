/*
 * Shows a full-screen race replay with a map, close and play buttons, a bottom sheet holding a
 * seek slider and three control buttons, and a pager of passings linked to a page indicator. The
 * replay state lives in a view model scoped to the race_replay_graph navigation graph, so it
 * outlasts this screen while that graph is on the back stack. The view observes that model's
 * fraction, speed, participants, availability, playing and waiting-for-data values, plus the
 * parent fragment's comparison form. Playback pauses in onPause and restarts in onResume only if
 * it was playing, with the view model's saved state carrying the flag between the two.
 */
package nu.veldezo.event_core.feature.plus.compare.replay.fullscreen

import replay.ReplayPassingAdapter
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import navigation.lazyNavController
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.slider.Slider
import comparison.ComparisonViewModel
import comparison.ProviderLambda
import comparison.ReplayCallback
import comparison.ReplayClickListener
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentRaceReplayFullScreenBinding
import extensions.viewBinding
import analytics.AnalyticsEvent
import java.time.Duration
import javax.inject.Inject
import listeners.SliderChangeListener
import metrics.IAnalyticsService
import nl.meetmijntijd.grandmasmarathon.R
import app.dispatch.FunctionObserverAdapter
import app.selfie.SelfiePageChangeListener
import replay.MapController
import replay.RaceReplayViewModel
import shared.SharedViewModel
import sheet.SheetCallback
import tracking.AnalyticsParams
import transformers.OffsetHandler
import util.CoroutineAwaiter

@AndroidEntryPoint
class RaceReplayFullScreenFragment : Hilt_RaceReplayFullScreenFragment() {

    internal val binding by viewBinding(FragmentRaceReplayFullScreenBinding::bind)

    /**
     * Owned by the race_replay_graph back stack entry, so every screen in that graph that asks for
     * it gets the same instance.
     */
    internal val replayViewModel: RaceReplayViewModel by hiltNavGraphViewModels(R.id.race_replay_graph)
    /**
     * Owned by the parent fragment; requireParentFragment throws if this fragment is not nested
     * inside another fragment.
     */
    private val comparisonViewModel: ComparisonViewModel by viewModels({ requireParentFragment() })
    private val sharedViewModel: SharedViewModel by activityViewModels()

    private val navController by lazyNavController(this)

    private val mapController by lazy(ProviderLambda(this, 0))

    /**
     * Null until onViewCreated assigns it.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null

    @Inject
    lateinit var analytics: IAnalyticsService

    private val bottomSheetCallback = SheetCallback(3, this)

    internal val passingAdapter by lazy(ProviderLambda(this, 1))

    private val pageChangeCallback = SelfiePageChangeListener(6, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered with this fragment as lifecycle owner, so the back-press callback is active
        // only while the fragment is at least started and is removed when it is destroyed.
        super.onCreate(savedInstanceState)

        // Handle back presses
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressed = ReplayCallback(this, 9))
    }

    /**
     * Clears the seek position, sends the slider's value as whole seconds to setSpeedAndSkip, then
     * leaves the screen; toLong truncates, so a slider value of 12.9 becomes 12 seconds.
     */
    fun restartReplay() {
        replayViewModel.resetSeekPosition(null)
        replayViewModel.setSpeedAndSkip(Duration.ofSeconds((binding.replayBottomSheet.replayControlView.seekbarView as Slider).value.toLong()))
        // Popped last, because the slider is read through the binding and needs the view to still
        // exist.
        navController.popBackStack()
    }

    override fun onPause() {
        super.onPause()
        val viewModel = replayViewModel
        // Read before pause() is called, so the saved flag reflects the state from before this
        // screen paused.
        val playing = replayViewModel.isPlaying.value == true
        viewModel.savedState.put(playing, "playing_state")
        replayViewModel.pause()
    }

    override fun onResume() {
        super.onResume()
        // A missing key gives null, which leaves playback paused; only an explicit true starts it
        // again.
        val playing = replayViewModel.savedState.get("playing_state") as Boolean?
        if (playing == true) {
            replayViewModel.play()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Analytics
        analytics.client.sendEvent(AnalyticsEvent("race_replay_detail_view", AnalyticsParams()))

        binding.closeButton.apply {
            setRippleColor(CoroutineAwaiter.resolveColorStateList(R.attr.colorSecondary, this))
            setOnClickListener(ReplayClickListener(this@RaceReplayFullScreenFragment, 4))
        }

        binding.playButton.setOnClickListener(ReplayClickListener(this, 0))

        // Map
        val mapFragment = binding.map.getFragment<SupportMapFragment>()
        (mapController as MapController).initialize(mapFragment, ReplayCallback(this, 0))

        // Bottom sheet
        bottomSheetBehavior = BottomSheetBehavior.from(binding.replayBottomSheet.root).apply {
            addBottomSheetCallback(bottomSheetCallback)
            // The callback is added before the sheet is hidden, so it also receives this first
            // state change.
            state = BottomSheetBehavior.STATE_HIDDEN
        }

        // Seek bar and controls
        binding.replayBottomSheet.replayControlView.apply {
            (seekbarView as Slider).addOnChangeListener(SliderChangeListener(3, this@RaceReplayFullScreenFragment))
            tertiaryView.setOnClickListener(ReplayClickListener(this@RaceReplayFullScreenFragment, 1))
            secondButtonView.setOnClickListener(ReplayClickListener(this@RaceReplayFullScreenFragment, 2))
            firstButtonView.setOnClickListener(ReplayClickListener(this@RaceReplayFullScreenFragment, 3))
        }

        // Viewpager
        binding.replayPassingPager.apply {
            setPageTransformer(OffsetHandler(14))
            adapter = passingAdapter as ReplayPassingAdapter
        }.also {
            // Hooking pager with indicator
            binding.pageIndicator.setupWithViewPager(it)
            // Adding listener for pager change
            it.registerOnPageChangeCallback(pageChangeCallback)
        }

        // Observers
        comparisonViewModel.form.observe(viewLifecycleOwner, FunctionObserverAdapter(ReplayCallback(this, 2), 26))
        replayViewModel.fraction.observe(viewLifecycleOwner, FunctionObserverAdapter(ReplayCallback(this, 3), 26))
        replayViewModel.speed.observe(viewLifecycleOwner, FunctionObserverAdapter(ReplayCallback(this, 4), 26))
        replayViewModel.participants.observe(viewLifecycleOwner, FunctionObserverAdapter(ReplayCallback(this, 5), 26))
        replayViewModel.isAvailable.observe(viewLifecycleOwner, FunctionObserverAdapter(ReplayCallback(this, 6), 26))
        replayViewModel.isPlaying.observe(viewLifecycleOwner, FunctionObserverAdapter(ReplayCallback(this, 7), 26))
        replayViewModel.isWaitingForData.observe(viewLifecycleOwner, FunctionObserverAdapter(ReplayCallback(this, 8), 26))
    }

    companion object {

        // Moves the map up with the bottom sheet and pads the map by the same amount
        @JvmStatic
        fun updateMapPadding(fragment: RaceReplayFullScreenFragment, height: Int, slideOffset: Float) {
            // Half the gap between height and slideOffset; for height 600 and slideOffset 0.0 this
            // gives 300.0, so the map moves up 300 pixels and gets a padding of 300.
            val offset = (height - slideOffset) / 2
            fragment.binding.map.y = 0 - offset

            val map = (fragment.mapController as MapController).map
            // While the map is null, only the map view is moved and no padding is applied.
            if (map != null) {
                val padding = offset.toInt()
                map.applyPadding(padding, padding)
            }
        }
    }
}
