/*
 * Shows one radio button per app appearance and writes the tapped one into the view model's
 * selection. The submit button asks the view model to save, and the fragment navigates back once
 * the view model reports the appearance as saved. The back button navigates up without saving.
 */
package nu.veldezo.event_core.feature.settings.appearance

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import appearance.SettingsAppearanceViewModel
import navigation.lazyNavController
import dagger.hilt.android.AndroidEntryPoint
import extensions.viewBinding
import nu.veldezo.event_core.data.model.AppAppearance
import nu.veldezo.event_core.databinding.FragmentSettingsAppearanceBinding
import app.event.ActiveEvent

/**
 * Allows the user to select the appearance of the app
 */
@AndroidEntryPoint
class SettingsAppearanceFragment : Hilt_SettingsAppearanceFragment() {

    private val binding by viewBinding(FragmentSettingsAppearanceBinding::bind)

    private val viewModel: SettingsAppearanceViewModel by viewModels()

    private val navController by lazyNavController(this)

    /**
     * The order of this array is the order in which the radio buttons are added to the options
     * group.
     */
    val appearances = AppAppearance.values()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Keep the content clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.container.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        binding.appearanceBack.setOnClickListener { navController.navigateUp() }

        // One choice per appearance, the one chosen checked
        appearances.forEach { appearance ->
            binding.appearanceOptions.addView(RadioButton(requireContext()).apply {
                setText(appearance.titleRes)
                // The checked state is read from the selection only when the button is created,
                // and it is not observed afterwards.
                isChecked = viewModel.selected.value == appearance
                setOnClickListener { viewModel.selected.value = appearance }
            })
        }

        binding.appearanceSubmit.apply {
            setIconTint(ActiveEvent.getPrimaryColorStateList())
            // Saving is left to the view model, and the page closes only through the
            // appearanceSaved observer below.
            setOnClickListener { viewModel.save() }
        }

        // Any emission navigates up, whatever value it carries.
        viewModel.appearanceSaved.observe(viewLifecycleOwner) {
            navController.navigateUp()
        }
    }
}
