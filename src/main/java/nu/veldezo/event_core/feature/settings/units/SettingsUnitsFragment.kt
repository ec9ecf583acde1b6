/*
 * Lists unit options from UnitSettingsViewModel and hands a tapped option's value to a
 * LambdaDispatcher built with 24. The screen is padded for the system bars, and the back button
 * pops the navigation stack.
 */
package nu.veldezo.event_core.feature.settings.units

import app.dispatch.SettingsItemAdapter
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
import nu.veldezo.event_core.databinding.FragmentSettingsUnitsBinding
import app.settings.units.UnitSettingsViewModel
import app.account.LambdaDispatcher
import model.UnitOption

@AndroidEntryPoint
class SettingsUnitsFragment : Hilt_SettingsUnitsFragment() {

    private val binding by viewBinding(FragmentSettingsUnitsBinding::bind)
    private val viewModel by viewModels<UnitSettingsViewModel>()
    val analyticsHelper = lazyNavController(this)

    /**
     * A tapped item that is not a UnitOption fails the safe cast, so nothing is dispatched for it.
     */
    internal val adapter = SettingsItemAdapter { (it as? UnitOption)?.let { option -> LambdaDispatcher(24)(option.value) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only top and bottom take the system bar insets, and returning them unconsumed leaves
            // them for child views.
            root.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            insets
        }

        binding.backButton.setOnClickListener { findNavController().popBackStack() }

        binding.recyclerView.adapter = adapter
        // Each emission replaces the whole list, and observing with viewLifecycleOwner stops
        // updates once this view is destroyed.
        viewModel.unitOptions.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

}
