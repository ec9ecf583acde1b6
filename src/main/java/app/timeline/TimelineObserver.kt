package app.timeline

import androidx.lifecycle.Observer
import com.thecloseapp.close.channel.sdk.CloseChannelController
import extensions.gateByFeatures
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.event_core.feature.timeline.UpdateHeaderType
import nu.veldezo.event_core.global.Feature

/**
 * ProfileUpdateObserver's timeline case (16), split off so that the timeline does not wait on every
 * other screen of that merged class: binds each emitted timeline to [target]'s header and list.
 */
class TimelineObserver(val target: TimelineFragment) : Observer<Timeline?> {
    override fun onChanged(value: Timeline?) {
        value ?: return
        val timeline = value

        // The live tracking button depends on the timeline having items.
        gateByFeatures(target.binding.liveTrackingButton, arrayOf(Feature.LIVE_TRACKING), true) {
            timeline.items.isNotEmpty()
        }
        target.topAdapter.submitList(timeline.items)

        // The next-page flag is read from the view model's pagination at the moment the
        // timeline arrives, not from the timeline itself.
        val hasNextPage = target.timelineViewModel.pagination?.links?.next != null
        target.adapter.submitList(
            mutableListOf<Any?>().apply {
                // The row order matters to the adapter. An INFO header comes first,
                // followed by all shortcuts as one item, and both appear only when there
                // are shortcuts. The UPDATES header is always present.
                if (timeline.shortcuts.isNotEmpty()) {
                    add(UpdateHeaderType.INFO)
                    add(timeline.shortcuts)
                }

                // The last chat, once there is one, opens from its own row.
                if (CloseChannelController.getInstance(target.requireActivity().application).lastChannelId != null) {
                    add("close_info")
                }

                add(UpdateHeaderType.UPDATES)
                if (timeline.updates.isNotEmpty()) {
                    val updates = timeline.updates.toMutableList<Any?>()
                    // A PARTNERS header goes directly before the first partners update
                    // only. For example, [A, Partners, B] becomes [A, PARTNERS, Partners,
                    // B].
                    updates.indexOfFirst { it is ListUpdate.Partners }.takeIf { it > -1 }?.let { index ->
                        updates.add(index, UpdateHeaderType.PARTNERS)
                    }

                    addAll(updates)
                } else {
                    // A placeholder row keeps the UPDATES header from standing alone when
                    // there are no updates.
                    add("updates_empty")
                }

                // The "load_next" row is always appended last, so it stays the final row
                // of the list.
                if (hasNextPage) {
                    add("load_next")
                }
            },
        )
    }
}
