/*
 * Shows weather alert details as a Compose sheet inside a bottom sheet dialog. The dialog opens
 * expanded and skips the collapsed state. The fragment builds the dialog first, then returns a
 * ComposeView whose content wraps the detail sheet in the event's themes.
 */
package nu.veldezo.event_core.feature.weather.weather_alert

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.feature.weather.EventCoreTheme
import nu.veldezo.event_core.feature.weather.EventTheme
import nu.veldezo.event_core.feature.weather.NunaMaterialTheme
import weatherdetail.WeatherDetailViewModel

@AndroidEntryPoint
class WeatherAlertDetailBottomSheet : Hilt_WeatherAlertDetailBottomSheet() {

    private val viewModel by viewModels<WeatherDetailViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, so a new view gets a
        // new composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            EventCoreTheme {
                // NunaMaterialTheme sits inside EventCoreTheme, so EventTheme.colors is read
                // within that theme's scope when picking the material colors.
                NunaMaterialTheme(colors = EventTheme.colors.materialColors) {
                    // Called without arguments, so this fragment passes no state or callbacks into
                    // the sheet.
                    EcWeatherAlertDetailSheet()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
