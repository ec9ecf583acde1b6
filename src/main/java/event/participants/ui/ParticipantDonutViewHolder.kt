/*
 * Holds one participant donut item. Construction wires item clicks and tints the container and the
 * donut stroke with the event's primary color. Recycling cancels any pending image load and clears
 * the image.
 */
package event.participants.ui

import coil.util.CoilUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.event.ActiveEvent
import app.ui.binding.ItemParticipantDonutBinding
import app.ui.misc.RecycleAware
import extensions.onItemClick
import kotlinx.coroutines.Job

class ParticipantDonutViewHolder(
    val binding: ItemParticipantDonutBinding,
    val lifecycleOwner: Fragment,
    onItemClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root), RecycleAware {

    var job: Job? = null

    init {
        onItemClick(this, onItemClick)
        val backgroundColor = ActiveEvent.getPrimaryColorStateList()
        binding.container.backgroundTintList = backgroundColor
        val progressColor = ActiveEvent.getPrimaryColor()
        binding.donutProgress.setFinishedStrokeColor(progressColor)
    }

    override fun recycle() {
        CoilUtils.dispose(binding.image)
        // Clearing the drawable stops a reused holder from briefly showing the previous
        // participant's picture.
        binding.image.setImageDrawable(null)
    }
}
