/*
 * Runs the settings screen: it logs a view event, pads for the system bars and fills a list from
 * SettingsViewModel, whose loading flag, rows, intents and tapped actions it observes. Row taps
 * and switch changes flow from SettingsAdapter into the view model, and the actions the view model
 * then publishes are handed to SettingsFragmentHandler. Two activity-result launchers pass their
 * results to SettingsResultHandler. navController and emailHelper expose the navigation controller
 * and the injected EmailHelper as internal members under those names.
 */
package nu.veldezo.event_core.feature.settings

import events.list.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import navigation.lazyNavController
import app.event.ActiveEvent
import extensions.viewBinding
import helpers.EmailHelper
import javax.inject.Inject
import app.ui.binding.FragmentSettingsBinding
import tracking.AnalyticsParams
import app.settings.SettingsAdapter
import app.settings.SettingsFragmentHandler
import app.settings.SettingsResultHandler
import androidx.navigation.NavController
import settings.SettingsViewModel
import app.main.EventViewModel
import system.SystemChecker
import analytics.AnalyticsEvent

class SettingsFragment : Hilt_SettingsFragment() {
    /**
     * When the view binding is released, the list's adapter is detached first so the recycler view
     * does not keep holding it.
     */
    internal val binding by viewBinding(FragmentSettingsBinding::bind) { it.recyclerView.adapter = null }
    val viewModel: SettingsViewModel by viewModels()
    /**
     * This is a Lazy, not a delegated property: the activity-scoped EventViewModel is only fetched
     * when .value is read.
     */
    internal val sharedViewModel = activityViewModels<EventViewModel>()
    internal val analytics by lazyNavController(this)
    /**
     * Registered during initialization, as registerForActivityResult requires; the registration's
     * result: an OK with an e-mail address goes on to the e-mail validation screen.
     */
    internal val photoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            SettingsResultHandler(this, 0).onActivityResult(it)
        }
    /**
     * The login's result: an OK reloads the profile, then the settings.
     */
    internal val documentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            SettingsResultHandler(this, 1).onActivityResult(it)
        }

    @Inject
    lateinit var smartAccess: EmailHelper

    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Nullable and replaced on each onViewCreated, so the observers reach it with a safe call.
     */
    var adapter: SettingsAdapter? = null

    internal val navController: NavController
        get() = analytics

    internal val emailHelper: EmailHelper
        get() = smartAccess

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // tracking settings view event
        viewModel.tracker.client.log(AnalyticsEvent("settings_view", AnalyticsParams()))

        // setup edge to edge
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            binding.root.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
            // Returned unconsumed so the same insets still reach the recycler view's listener
            // below.
            insets
        }
        // The root takes the top inset and the list only the bottom one, so the last row can
        // scroll clear of the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerView) { recyclerView, insets ->
            recyclerView.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            insets
        }

        // setup listeners
        binding.backButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // setup progress bar
        binding.progressBar.indeterminateTintList = ActiveEvent.getPrimaryColorStateList()

        // set the recycler view
        adapter = SettingsAdapter(
            { viewModel.onItemClick(it) },
            { action, checked -> viewModel.onSwitchChange(action, checked) }
        )
        binding.recyclerView.adapter = adapter

        // The system check runs only when the active event asks for it, and it gets a
        // SystemChecker built on this fragment's context.
        if (ActiveEvent.shouldCheckSystem()) sharedViewModel.value.check(SystemChecker(requireContext()))

        // observe the view state
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = when (it) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }

        // observe the list
        viewModel.items.observe(viewLifecycleOwner) {
            adapter?.submitList(it)
        }

        // observe the events
        viewModel.events.observe(viewLifecycleOwner) {
            // Each Intent the view model publishes is launched as an activity.
            startActivity(it)
        }

        // a tapped row's action
        viewModel.actions.observe(viewLifecycleOwner) {
            SettingsFragmentHandler(this, 4)(it)
        }
    }
}
