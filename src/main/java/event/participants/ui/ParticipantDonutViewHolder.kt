package event.participants.ui

import C3.g_2
import androidx.fragment.app.H_2
import androidx.recyclerview.widget.RecyclerView
import app.event.ActiveEvent
import app.ui.binding.ItemParticipantDonutBinding
import app.ui.misc.RecycleAware
import com.google.android.gms.internal.measurement.q1_2
import kotlinx.coroutines.Job

class ParticipantDonutViewHolder(
    val binding: ItemParticipantDonutBinding,
    val lifecycleOwner: H_2,
    onItemClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root), RecycleAware {

    var job: Job? = null

    /**
     * Colours are read from the active event once per holder, not on each bind.
     */
    init {
        q1_2.y(this, onItemClick)
        val backgroundColor = ActiveEvent.getPrimaryColorStateList()
        binding.container.backgroundTintList = backgroundColor
        val progressColor = ActiveEvent.getPrimaryColor()
        binding.donutProgress.setFinishedStrokeColor(progressColor)
    }

    /**
     * Clears the image so a reused row does not show the previous participant's picture while a
     * new one loads.
     */
    override fun recycle() {
        g_2.c(binding.image).a()
        binding.image.setImageDrawable(null)
    }
}
