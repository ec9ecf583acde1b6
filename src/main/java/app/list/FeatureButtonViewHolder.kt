/*
 * List holder for a player-controls item. Clicks on the whole item go to the timeline callback,
 * while the button's click first passes a live-tracking feature gate before it reaches its own
 * callback. The progress donut is coloured once at construction, and recycle() releases the image
 * so a reused holder shows nothing stale.
 */
package app.list

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import app.binding.PlayerControlsBinding
import app.event.ActiveEvent
import app.timeline.CallbackForwarder
import app.ui.misc.RecycleAware
import com.github.lzyzsd.circleprogress.DonutProgress
import extensions.onItemClick
import extensions.gateByFeatures
import holder.BaseViewHolder
import nu.veldezo.event_core.global.Feature
import requestmanager.RequestManagers

class FeatureButtonViewHolder(
    val binding: PlayerControlsBinding,
    onTimelineClicked: CallbackForwarder,
    onLiveTrackingClicked: CallbackForwarder
) : BaseViewHolder(binding.root), RecycleAware {

    init {
        onItemClick(this, onTimelineClicked)

        // The position is read when the button is clicked, not at construction, so it matches the
        // holder's current binding.
        gateByFeatures(binding.button as AppCompatButton, arrayOf(Feature.LIVE_TRACKING), true) {
            onLiveTrackingClicked.invoke(bindingAdapterPosition)
        }

        (binding.progress as DonutProgress).setFinishedStrokeColor(ActiveEvent.getPrimaryColor())
    }

    override fun recycle() {
        val image = binding.image as ImageView
        RequestManagers.with(image).clear()
        (binding.image as ImageView).setImageDrawable(null)
    }
}
