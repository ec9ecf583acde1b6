/*
 * Hosts a Compose weather forecast sheet inside a bottom sheet dialog that opens expanded, skips
 * the collapsed state and stops at a fixed offset from the top. The view is a ComposeView. Its
 * content reads the selected sport from the view model's state, and it sends the user's new choice
 * back to the view model through a callback, so the sport selection travels in a loop between the
 * composable and WeatherViewModel.
 */
package nu.veldezo.event_core.feature.weather

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import navigation.lazyNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.coroutines.SwitchAdapter
import weather.WeatherViewModel
import weather.WeatherForecastBottomSheetArgs

@AndroidEntryPoint
class WeatherForecastBottomSheet : Hilt_WeatherForecastBottomSheet() {

    private val viewModel by viewModels<WeatherViewModel>()
    internal val analytics = lazyNavController(this)
    /**
     * Despite its name, this holds the navigation arguments, not a view model; the view model reads
     * their "day" from its saved state.
     */
    private val sportViewModel by navArgs<WeatherForecastBottomSheetArgs>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
                // isFitToContents must be false for expandedOffset to apply, so the sheet expands
                // to 50 pixels below the top instead of to its content height.
                isFitToContents = false
                expandedOffset = 50
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle ends, not when the view
        // leaves the window, so it is rebuilt along with each new view.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            EventCoreTheme {
                NunaMaterialTheme(EventTheme.colors.materialColors) {
                    EcWeatherForecastSheet(
                        selectedSport = viewModel.state.collectAsState().value.selectedSport,
                        onSportSelected = SwitchAdapter(1, viewModel, WeatherViewModel::class.java, "updateSelectedPerformanceForecastSport", "updateSelectedPerformanceForecastSport(Lnu/veldezo/event_core/feature/weather/WeatherForecastSport;)V", 0, 13)::invoke
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
