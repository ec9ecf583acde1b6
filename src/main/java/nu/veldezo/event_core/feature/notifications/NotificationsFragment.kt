/*
 * Shows the current user's notifications in a list that can be refreshed by swiping. The adapter
 * belongs to the fragment rather than the view, and it sends refresh and next-page requests to the
 * view model. When the view is created, the fragment tracks a view event, applies system bar
 * insets and adds spacing between items. It then observes items and errors, and both go through
 * NotificationsFragmentCallback instances.
 */
package nu.veldezo.event_core.feature.notifications

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NotificationsBinding
import navigation.lazyNavController
import dagger.hilt.android.AndroidEntryPoint
import tracking.AnalyticsParams
import extensions.viewBinding
import nl.meetmijntijd.grandmasmarathon.R
import app.notifications.NotificationAdapter
import app.notifications.NotificationsFragmentCallback
import notifications.NotificationsViewModel
import analytics.AnalyticsEvent

/**
 * Main [Fragment] to show notifications for the current user
 */
@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment() {

    val binding: NotificationsBinding by viewBinding(NotificationsBinding::bind) {
        // Release the adapter together with the view
        it.recycler.adapter = null
    }
    val viewModel: NotificationsViewModel by viewModels()
    val navigator by lazyNavController(this)

    /**
     * Because this adapter lives as long as the fragment, it can survive view recreation; the
     * binding cleanup detaches it from the old RecyclerView before onViewCreated attaches it to
     * the new one.
     */
    val adapter = NotificationAdapter(
        NotificationsFragmentCallback(this, 0),
        { viewModel.refresh() },
        { viewModel.loadNextPage() }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Track view event
        viewModel.analytics.tracker.track(AnalyticsEvent("notifications_view", AnalyticsParams()))

        // The content view gets top padding equal to the status bar height, so the header is not
        // drawn under it; the insets are returned unchanged for other listeners.
        ViewCompat.setOnApplyWindowInsetsListener(binding.content) { _, insets ->
            binding.content.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }

        // Apply bottom inset to the list to avoid the navigation bar overlapping the content
        ViewCompat.setOnApplyWindowInsetsListener(binding.recycler) { list, insets ->
            list.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            insets
        }

        binding.back.setOnClickListener { navigator.navigateUp() }

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }

        binding.recycler.apply {
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // The first item gets no top offset and every later item gets the spacing
                    // dimension, so a three-item list has two gaps and none above the first row.
                    if (parent.getChildAdapterPosition(view) == 0) return

                    outRect.top =
                        parent.resources.getDimensionPixelSize(R.dimen.notification_item_spacing)
                }
            })
            adapter = this@NotificationsFragment.adapter
        }

        // Each items emission first calls callback selector 1 with false and then passes the list
        // to selector 2; an error emission only makes the selector 1 call.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            NotificationsFragmentCallback(this, 1)(false)
            NotificationsFragmentCallback(this, 2)(items)
        }
        viewModel.errorFlow.observe(viewLifecycleOwner) {
            NotificationsFragmentCallback(this, 1)(false)
        }
    }
}
