/*
 * Drives the event overview screen, which tints the status bar with the theme background while
 * resumed and with a scrim colour while paused. A preset from the fragment arguments goes to the
 * view model only on first creation. Both adapters are created with the fragment, so they outlive
 * any single view and are reattached in onViewCreated. There, the loading, preset and
 * loading-state LiveData are also observed for the view's lifetime and passed to callbacks bound
 * to this fragment.
 */
package nu.veldezo.event_core.feature.events_list

import analytics.AnalyticsEvent
import app.coroutines.BindingCallback
import app.dispatch.FunctionObserverAdapter
import app.zallevik.EventFilterMapItemAdapter
import app.tasks.FragmentActionLambda
import decoration.SpacingItemDecoration
import events.list.EventsListAdapter
import events.list.EventsListCallback
import events.list.EventsListInsetsListener
import events.list.EventsListSearchListener
import events.list.EventsListListener
import events.list.EventsListViewModel
import events.list.eventFilterPreset
import theme.ThemeUtils
import tracking.AnalyticsEventType
import extensions.viewBinding

import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels

import navigation.lazyNavController

import dagger.hilt.android.AndroidEntryPoint

import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.databinding.FragmentEventsListBinding

@AndroidEntryPoint
class EventsListFragment : Hilt_EventsListFragment() {

    val viewModel by viewModels<EventsListViewModel>()
    val binding: FragmentEventsListBinding by viewBinding(
        FragmentEventsListBinding::bind,
        BindingCallback(2)
    )
    val navController by lazyNavController(this)

    /**
     * Built once per fragment instance rather than once per view, so the same adapter is
     * reattached after the view is recreated.
     */
    val listAdapter = EventsListAdapter(
        false,
        EventsListCallback(this, 3),
        null,
        FragmentActionLambda(1, this)
    )

    val itemAdapter = EventFilterMapItemAdapter(
        EventsListCallback(this, 4)
    )

    override fun onPause() {
        super.onPause()
        // Set on pause and replaced again in onResume, so the background colour holds only while
        // this screen is resumed.
        val statusBarColor = requireContext().getColor(R.color.status_bar_color_scrim)

        requireActivity().window.statusBarColor = statusBarColor
    }

    override fun onResume() {
        super.onResume()
        requireActivity().window.statusBarColor =
            ThemeUtils.getColorFromAttr(binding.root.context, R.attr.backgroundColor)
    }

    /**
     * Opened from the overview's sections, sports or countries, the list starts with their preset;
     * a recreated fragment keeps the preset the user picked since.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, or no preset in them, nothing is selected here.
        if (savedInstanceState == null) arguments?.eventFilterPreset()?.let(viewModel::selectPreset)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tracked on every view creation, so returning from the back stack sends another view
        // event.
        viewModel.analytics.tracker.track(AnalyticsEvent("event_overview_view", AnalyticsEventType.VIEW))

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, EventsListListener(this))
        ViewCompat.setOnApplyWindowInsetsListener(binding.listRecyclerView, EventsListInsetsListener(0))

        // Fill status bar
        ThemeUtils.getColorFromAttr(binding.root.context, R.attr.backgroundColor).run {
            requireActivity().window.statusBarColor = this
        }

        with(binding) {

            swipeRefreshLayout.run {
                setColorSchemeColors(ThemeUtils.getColorFromAttr(context, R.attr.colorPrimary))
                setOnRefreshListener(EventsListListener(this@EventsListFragment))
            }

            eventRecyclerView.run {
                addItemDecoration(SpacingItemDecoration(
                    R.dimen.spacing_general_small,
                    6
                ))
                adapter = itemAdapter
            }

            listRecyclerView.adapter = listAdapter
            // The !! makes a layout without a toolbar id throw at this point.
            root.findViewById<View>(R.id.toolbar)!!.setOnClickListener(EventsListSearchListener(this@EventsListFragment))
        }

        viewModel.isLoading.observe(viewLifecycleOwner, FunctionObserverAdapter(EventsListCallback(this, 0), 1))
        viewModel.presets.observe(viewLifecycleOwner, FunctionObserverAdapter(EventsListCallback(this, 1), 1))
        viewModel.loadingState.observe(viewLifecycleOwner, FunctionObserverAdapter(EventsListCallback(this, 2), 1))
    }
}
