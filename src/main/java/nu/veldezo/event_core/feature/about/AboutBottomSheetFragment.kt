package nu.veldezo.event_core.feature.about

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.di2.AppComponent
import dagger.hilt.android.internal.managers.FragmentComponentManager
import config.ConfigBridge
import dagger.hilt.android.AndroidEntryPoint
import java.time.Year
import javax.inject.Inject
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.databinding.FragmentAboutBottomSheetBinding
import nu.veldezo.event_core.feature.base.EventBaseBottomSheetFragment
import extensions.viewBinding

@AndroidEntryPoint
class AboutBottomSheetFragment :
    EventBaseBottomSheetFragment(R.layout.fragment_about_bottom_sheet) {

    @Inject
    lateinit var configBridge: ConfigBridge

    private val binding by viewBinding(FragmentAboutBottomSheetBinding::bind)

    // No Hilt_ class injects this sheet: its one member is set as the generated ones set theirs.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Casts the component to AppComponent and takes the bridge from its
        // singletonImpl.provider2. This runs after super.onAttach, so the fragment is attached
        // when the component manager is asked. If this step were dropped, the lateinit field would
        // throw when onViewCreated reads it.
        configBridge = (FragmentComponentManager(this).generatedComponent() as AppComponent).singletonImpl.provider2.get() as ConfigBridge
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // With skipCollapsed set and the state set to STATE_EXPANDED, the sheet opens at full
            // height. A drag down then hides it instead of stopping at the peek height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Layout changes inside the container animate only within the container, not up the
        // sheet's parent views.
        binding.container.layoutTransition.setAnimateParentHierarchy(false)

        binding.version.text = getString(R.string.about_version, configBridge.appVersion)
        binding.build.text = getString(R.string.about_build, configBridge.appVersionCode)
        // Year.now() reads the device clock in its default zone each time the view is created, so
        // the year follows the device rather than a fixed value.
        binding.copyright.text =
            getString(R.string.about_copyright, Year.now().value)
    }
}
