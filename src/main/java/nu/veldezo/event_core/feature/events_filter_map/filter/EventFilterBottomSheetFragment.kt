/*
 * Shows the event filter list in a bottom sheet that opens fully expanded, with reset and apply
 * buttons and a loading indicator. The list adapter is built from the configured filters each time
 * the view is created. Three LiveData streams from the view model (filters, loading and applied)
 * are observed for the view's lifetime, each passed to a callback bound to this fragment.
 */
package nu.veldezo.event_core.feature.events_filter_map.filter

import app.coroutines.BindingCallback
import app.dispatch.EventFilterAdapter
import app.dispatch.EventFilterBottomSheetBinder
import app.dispatch.EventFilterCallback
import app.dispatch.EventFilterClickHandler
import app.dispatch.EventFilterViewModel
import app.dispatch.FunctionObserverAdapter
import app.event.ActiveEvent
import config.ConfigBridge
import extensions.viewBinding

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import navigation.lazyNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import nu.veldezo.event_core.databinding.FragmentEventFilterBottomSheetBinding

@AndroidEntryPoint
class EventFilterBottomSheetFragment : Hilt_EventFilterBottomSheetFragment() {

    val viewModel by viewModels<EventFilterViewModel>()
    val binding: FragmentEventFilterBottomSheetBinding by viewBinding(
        EventFilterBottomSheetBinder.BINDER,
        BindingCallback(22)
    )
    val navigator by lazyNavController(this)

    lateinit var adapter: EventFilterAdapter

    @Inject
    lateinit var configBridge: ConfigBridge

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The cast throws if the base class returns any dialog other than a BottomSheetDialog.
            val sheetBehavior = this as BottomSheetDialog

            sheetBehavior.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed set, dragging the sheet down hides it instead of stopping at the
            // collapsed height.
            sheetBehavior.behavior.skipCollapsed = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            // Stops layout changes inside the content from also animating the parent views.
            content.layoutTransition.setAnimateParentHierarchy(false)

            progressBar.indeterminateTintList = ActiveEvent.getPrimaryColorStateList()

            reset.setOnClickListener(EventFilterClickHandler(this@EventFilterBottomSheetFragment, 0))
            apply.setOnClickListener(EventFilterClickHandler(this@EventFilterBottomSheetFragment, 1))

            // Rebuilt on every view creation; because adapter is lateinit, reading it before
            // onViewCreated throws.
            adapter = EventFilterAdapter(
                childFragmentManager,
                configBridge.eventFilters,
                EventFilterCallback(this@EventFilterBottomSheetFragment, 3)
            )
            list.adapter = adapter
        }

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not add duplicates.
        viewModel.filters.observe(viewLifecycleOwner, FunctionObserverAdapter(EventFilterCallback(this, 1), 0))
        viewModel.isLoading.observe(viewLifecycleOwner, FunctionObserverAdapter(EventFilterCallback(this, 0), 0))
        viewModel.applied.observe(viewLifecycleOwner, FunctionObserverAdapter(EventFilterCallback(this, 2), 0))
    }
}
