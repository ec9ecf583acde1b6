/*
 * Shows the feature settings as a list: FeaturesViewModel's settingsItems feed a
 * SettingsItemAdapter attached to the recycler view, refreshed on each emission. The back button
 * navigates up, and system-bar insets pad the container top and bottom.
 */
package nu.veldezo.event_core.feature.settings.feature

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import navigation.lazyNavController
import dagger.hilt.android.AndroidEntryPoint
import extensions.viewBinding
import features.FeaturesViewModel
import app.ui.binding.FragmentSettingsFeaturesBinding
import app.dispatch.SettingsItemAdapter

@AndroidEntryPoint
internal class SettingsFeaturesFragment : Hilt_SettingsFeaturesFragment() {

    private val binding by viewBinding(FragmentSettingsFeaturesBinding::bind)

    private val viewModel: FeaturesViewModel by viewModels()

    val lifecycleHelper = lazyNavController(this)
    /**
     * Created once per fragment instance, so when the view is rebuilt the same adapter and its
     * items are attached to the new recycler view.
     */
    private val adapter = SettingsItemAdapter {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Handle edge to edge window insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.container.updatePadding(
                top = systemBars.top,
                bottom = systemBars.bottom
            )
            insets
        }

        // Back button
        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        // Recycler view
        binding.recyclerView.adapter = adapter

        viewModel.settingsItems.observe(viewLifecycleOwner) {
            // Each emission hands the whole item list to the adapter.
            adapter.update(it)
        }
    }
}
