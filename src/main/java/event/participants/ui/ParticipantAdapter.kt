/*
 * Shows a mixed list of participants and marker strings in a RecyclerView, with each item drawn as
 * one of four row kinds. getItemViewType maps an item to a number, onCreateViewHolder builds the
 * matching holder and onBindViewHolder fills it. The companion's submitParticipants builds that
 * list and may add one trailing marker string. Rows for a race in progress start a coroutine job,
 * which is kept both on its holder and in pendingJobs so that rebinding, recycling or detaching
 * can cancel it.
 */
package event.participants.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ItemEqualityChecker
import coil.load
import extensions.launchOnLifecycle
import app.participant.ui.EmptyStateViewHolder
import event.loadstate.LoadStateViewHolder
import kotlinx.coroutines.Job
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.ParticipantEvent
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.databinding.ItemParticipantGlobalBinding
import nu.veldezo.event_core.databinding.ParticipantEmptyBinding

class ParticipantAdapter(
    private val lifecycleOwner: Fragment,
    private val isGlobal: Boolean = false,
    private val showEmptyState: Boolean = false,
    private val onItemClick: (Any?) -> Unit = {},
    private val onVisible: () -> Unit = {},
    private val onLoadMore: () -> Unit = {},
    /** A participant's event tapped (MultiActionLambda's case 9). */
    val onParticipantEventClick: (ParticipantEvent) -> Unit = {},
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    // Participants map to 1 when isGlobal is set and to 0 otherwise. The marker strings
    // "load_next" and "empty" map to 2 and 3, and any other item maps to 0; onCreateViewHolder
    // turns these numbers back into holder kinds.
    override fun getItemViewType(position: Int) = when (val item = getItem(position)) {
        is Participant -> {
            if (isGlobal) 1 else 0
        }

        is String -> {
            if (item == "load_next") {
                2
            } else if (item == "empty") {
                3
            } else {
                0
            }
        }

        else -> 0
    }

    private val pendingJobs = arrayListOf<Job>()
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = getItem(position)
        // Compose rows get new content on each bind, and the click lambda passes this participant
        // to the holder's onItemClick.
        if (holder is ParticipantComposeViewHolder) {
            val participant = getItem(position) as Participant
            holder.composeView.setContent {
                ParticipantItem(participant = participant, onClick = { holder.onItemClick(participant) })
            }
        } else if (holder is ParticipantViewHolder) {
            item as Participant
            val lastItem = itemCount - 1
            val isLastItem = position == lastItem

            // A job left from the holder's previous binding is cancelled and dropped from
            // pendingJobs before the row is reused, so an earlier participant's progress cannot
            // keep updating this row.
            holder.job?.cancel()
            holder.job?.let { pendingJobs.remove(it) }

            holder.recycle()

            holder.binding.apply {

                followButton.setProfileState(item)
                followButton.setLoading(false)

                // Event name
                val event = item.event
                eventName.text = event?.name
                eventName.isVisible = event != null

                // Profile image
                item.profile?.imageUrl?.let { url ->
                    image.load(url)
                }

                // Initials are only shown without a profile image
                initials.text = item.initials()
                initials.isVisible = item.profile?.imageUrl == null

                // itemCount counts marker rows too: with four participants and a trailing
                // "load_next" row, position 3 is not the last item, so it keeps its divider.
                divider.isVisible = !isLastItem
                name.text = item.fullName

                // Set the sport
                val sport = item.race?.sport ?: Sport.UNKNOWN

                // A missing race counts as Sport.UNKNOWN, and then the sport view is hidden and
                // never set.
                if (sport != Sport.UNKNOWN) {
                    this.sport.setSport(sport)
                }

                this.sport.isGone = sport == Sport.UNKNOWN

                when (item.state.raceState) {

                    // Before and after the race, progress is set once from the item; only a
                    // running race starts live observation.
                    RaceState.BEFORE,
                    RaceState.AFTER -> {
                        // Show race progress
                        val progress = item.progress()
                        this.progress.setProgress(progress.value)
                    }

                    RaceState.DURING -> {

                        // During the race, holder.observeProgress runs in a job launched through
                        // launchOnLifecycle with the holder's lifecycle owner and RESUMED. The job
                        // is recorded in pendingJobs and on the holder so that the next bind,
                        // onViewRecycled or onDetachedFromRecyclerView can cancel it.
                        val job = launchOnLifecycle(holder.lifecycleOwner, Lifecycle.State.RESUMED) {
                            holder.observeProgress(item)
                        }

                        pendingJobs.add(job)
                        holder.job = job
                    }
                }
            }
        }


        // Binding the load-state row is the signal to ask for the next page, and each bind of it
        // calls onLoadMore again.
        if (holder is LoadStateViewHolder) {
            onLoadMore.invoke()
        }
    }

    // Type 2 has no case of its own; like any other unlisted number, it gets a
    // LoadStateViewHolder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        0 -> {
            ParticipantComposeViewHolder(
                composeView = ComposeView(parent.context),
                onItemClick = onItemClick,
            )
        }

        1 -> ParticipantViewHolder(
            binding = ItemParticipantGlobalBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            lifecycleOwner = lifecycleOwner,
            onItemClick = { onItemClick(it) },
        )

        3 -> {
            EmptyStateViewHolder(
                binding = ParticipantEmptyBinding.inflate(LayoutInflater.from(parent.context), parent),
                onAction = { onItemClick.invoke(Unit) },
            )
        }

        else -> LoadStateViewHolder.create(parent)
    }

    // Cancels every job still tracked, such as those of live rows still on screen when the adapter
    // leaves the RecyclerView, and then empties the list.
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        pendingJobs.forEach {
            it.cancel()
        }

        pendingJobs.clear()
    }

    // Cancels the recycled row's job and removes it from pendingJobs, so the list holds only jobs
    // of rows that are still bound.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? ParticipantViewHolder)?.job?.cancel()
        (holder as? ParticipantViewHolder)?.job?.let { pendingJobs.remove(it) }
    }

    companion object {

        fun submitParticipants(
            adapter: ParticipantAdapter,
            participants: List<Participant>,
            hasNextPage: Boolean = false,
            onVisibleCallback: (() -> Unit)? = null,
        ) {
            val newList = arrayListOf<Any>(*participants.toTypedArray())

            // The "empty" marker wins over "load_next": an empty page with showEmptyState gets
            // only the empty row, even when hasNextPage is true. Two participants with hasNextPage
            // give [p1, p2, "load_next"].
            if (newList.isEmpty() && adapter.showEmptyState) newList.add("empty")
            else if (hasNextPage) newList.add("load_next")

            // The list is copied before it is submitted, and the callback runs once ListAdapter
            // has committed the new list.
            adapter.submitList(newList.toList()) {
                onVisibleCallback?.invoke()
            }
        }

        private val DIFF_CALLBACK = ItemEqualityChecker(5)
    }
}
