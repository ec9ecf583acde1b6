package replay

import androidx.recyclerview.widget.DiffUtil
import nu.veldezo.event_core.data.model.Participant
import racelist.SelectableItem

/** ParticipantAdapter's items: a participant is the same item by its id, the 'add participants' entry by equality. */
class ReplayParticipantDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldId = ((oldItem as? SelectableItem<*>)?.item as? Participant)?.id
        val newId = ((newItem as? SelectableItem<*>)?.item as? Participant)?.id
        return if (oldId != null) oldId == newId else oldItem == newItem
    }

    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
