package app.tracking

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * The tracking map's participant pager: one ParticipantRowCard per participant of the race shown
 * (TrackingViewModel.visibleParticipants), the selected one (selectedParticipantId) the current
 * page. A card's tap goes to ErrorHandler 17.
 */
class TrackingParticipantAdapter(private val fragment: TrackingMapFragment) : RecyclerView.Adapter<ParticipantViewHolder>() {
    var participants: List<Participant> = emptyList()
    /** The pages' items, which SelfiePageChangeListener's kind 5 selects from as the pager turns. */
    var currentList: List<ParticipantPassingInfo> = emptyList()
    var selectedId: Long? = null

    override fun getItemCount(): Int = participants.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantViewHolder {
        // ViewPager2 asks for pages that fill it.
        val view = ComposeView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return ParticipantViewHolder(view, ErrorHandler(fragment, 17))
    }

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        val participant = participants[position]
        val selected = participant.id == selectedId
        holder.composeView.setContent { ParticipantRowCard(participant, selected, holder) }
    }

    /** Joins the adapter to [fragment]'s pager and its view model. */
    fun bind() {
        val viewModel = fragment.viewModel
        fragment.binding.participantPager.adapter = this
        viewModel.visibleParticipants.observe(fragment.viewLifecycleOwner) { list ->
            // The server's participants do not carry their race; the progress is of the race shown.
            val race = viewModel.race.value as Race?
            currentList = (list as List<*>).map { it as ParticipantPassingInfo }
            participants = currentList.map { it.participant.let { p -> p.copy(race = p.race ?: race) } }
            show()
        }
        viewModel.selectedParticipantId.observe(fragment.viewLifecycleOwner) {
            selectedId = it
            show()
        }
    }

    private fun show() {
        notifyDataSetChanged()
        val index = participants.indexOfFirst { it.id == selectedId }
        if (index >= 0) {
            fragment.binding.participantPager.setCurrentItem(index, false)
        }
    }
}
