/*
 * Shows a mixed list of participants, your own profile, a no-profile placeholder and an
 * add-participant item in a RecyclerView, picking one of four layouts from each item's runtime
 * type. onCreateViewHolder inflates the layout for a view type, checks that each required child
 * view exists, and wraps them in a binding and a holder. onBindViewHolder then fills that holder.
 * For a participant whose race is in progress, binding launches a coroutine tied to the fragment's
 * resumed state. That job is stored on the holder and in the shared jobs list, and is cancelled on
 * rebind, on recycle, or when the adapter is detached.
 */
package app.timeline

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.github.lzyzsd.circleprogress.DonutProgress
import extensions.launchOnLifecycle
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventProfileStateButton
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import app.binding.ParticipantBindings
import profilestates.DefaultState
import nu.veldezo.event_core.databinding.HorizontalParticipantItemBinding
import nu.veldezo.event_core.databinding.HorizontalProfileParticipantItemBinding
import app.ui.binding.ViewSwitchBinding
import app.dispatch.ItemEqualityChecker
import app.binding.ParticipantBindings as SliderFilterBinding
import app.list.ProgressViewHolder
import app.list.trackParticipantProgress
import app.list.trackParticipantProgressAlt
import app.list.TimelineProgressViewHolder
import app.list.TimelineViewHolder
import app.participant.ui.EmptyStateViewHolder
import app.ui.misc.RecycleAware
import android.view.View
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.Job

/**
 * Adapter for showing a horizontal list of Participants
 * Used for showing your profile, participants, a placeholder when there is no profile and an item for adding participants
 */
class HorizontalParticipantAdapter(
    val lifecycleOwner: TimelineFragment,
    val showFollowButton: Boolean,
    val listener: ParticipantListListener,
    val onClick: ParticipantClickListener,
    val onFollowClick: ParticipantClickListener
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Items that are not a Participant, not a Profile and not the exact string "no_profile" all
     * fall through to the add-participant type. An unexpected item therefore gets that layout
     * rather than throwing.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Participant -> VIEW_TYPE_USER
            is Profile -> VIEW_TYPE_YOU
            "no_profile" -> VIEW_TYPE_PLACEHOLDER
            else -> VIEW_TYPE_USER_ADD
        }
    }

    /**
     * The branch is chosen by holder class rather than by view type, and the item is cast to match
     * that class. Holders of any other class, such as the EmptyStateViewHolder used for the add
     * item, get nothing bound here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is TimelineProgressViewHolder -> {
                val participant = item as Participant
                // A reused holder may still own a tracking job from its previous item. That job is
                // cancelled and dropped from jobs before rebinding, otherwise two coroutines could
                // write different participants' progress into the same view.
                holder.progressJob?.cancel(null)
                holder.progressJob?.let { jobs.remove(it) }
                holder.recycle()
                val binding = holder.binding
                // Sets the follow button from this participant's state and clears any loading
                // indicator left by an earlier bind.
                binding.followButton.apply {
                    setProfileState(participant)
                    setLoading(false)
                }

                // The photo is requested only when both the profile and its imageUrl are non-null.
                // Coil loads it asynchronously into the image view.
                participant.profile?.imageUrl?.let { url ->
                    val image = binding.image
                    val imageLoader = Coil.imageLoader(image.context)
                    val request = ImageRequest.Builder(image.context)
                    request.data(url)
                    imageLoader.enqueue(request.target(image).build())
                }
                // The display name shows in the initials view only when there is no image URL, so
                // the text stands in for the missing photo.
                participant.displayName().let {
                    binding.initials.apply {
                        text = it
                        isVisible = participant.profile?.imageUrl == null
                    }
                }
                // Your own participant is labelled with the localized "you" string; everyone else
                // is labelled with the team name.
                binding.name.text =
                    if (participant.isYou) binding.root.context.getString(R.string.timeline_you) else participant.teamName()
                // BEFORE and AFTER show a fixed percentage computed once from progressInfo. DURING
                // instead starts live tracking, because the value keeps changing while the race
                // runs.
                when (participant.state.raceState) {
                    RaceState.BEFORE, RaceState.AFTER -> {
                        binding.progress.progress = participant.progressInfo().percentInt
                    }

                    // The job is kept in two places: on the holder, so a rebind or recycle can
                    // cancel just this one, and in jobs, so detaching can cancel all of them.
                    RaceState.DURING -> {
                        // Runs while the fragment is resumed; cancelled when the view is recycled or the adapter detached
                        val job = launchOnLifecycle(holder.fragment, Lifecycle.State.RESUMED) { trackParticipantProgress(holder, participant) }
                        jobs.add(job)
                        holder.progressJob = job
                    }
                }
            }

            is TimelineViewHolder -> {
                // In the profile branch the roles are swapped compared with participants. The
                // initials view always shows the "your profile" label, while the display name goes
                // into the name view.
                val profile = item as Profile
                holder.progressJob?.cancel(null)
                holder.progressJob?.let { jobs.remove(it) }
                holder.recycle()
                val binding = holder.binding
                binding.name.text = profile.displayName()
                binding.initials.text =
                    binding.root.context.getString(R.string.timeline_your_profile)
                profile.imageUrl?.let { url ->
                    val image = binding.image
                    val imageLoader = Coil.imageLoader(image.context)
                    val request = ImageRequest.Builder(image.context)
                    request.data(url)
                    imageLoader.enqueue(request.target(image).build())
                }
                // The name is hidden whenever an image URL exists, so the photo replaces the text.
                binding.name.isVisible = profile.imageUrl == null
                // Progress is only touched when the profile is linked to a participant; otherwise
                // this bind leaves the progress view as the recycle call left it.
                profile.participant?.let { participant ->
                    when (participant.state.raceState) {
                        RaceState.BEFORE, RaceState.AFTER -> {
                            binding.progress.progress = participant.progressInfo().percentInt
                        }

                        RaceState.DURING -> {
                            // Runs while the fragment is resumed; cancelled when the view is recycled or the adapter detached
                            val job = launchOnLifecycle(holder.fragment, Lifecycle.State.RESUMED) { trackParticipantProgressAlt(holder, participant) }
                            jobs.add(job)
                            holder.progressJob = job
                        }
                    }
                }
            }

            is ProgressViewHolder -> {
                (holder.binding.view as EventProfileStateButton).apply {
                    setProfileState(DefaultState)
                    setLoading(false)
                }
            }
        }
    }

    /**
     * Every branch inflates with attachToRoot false, because RecyclerView attaches the view
     * itself. It then looks up each required child in a fixed order, with missingId tracking the
     * id currently being checked. If a lookup fails, the thrown NullPointerException names the
     * first missing view. For example, if R.id.image is absent, missingId is R.id.image when the
     * throw runs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PLACEHOLDER -> {
                val callback = PlaceholderItemListener(this, 0)
                val view = LayoutInflater.from(parent.context).inflate(R.layout.horizontal_profile_placeholder_item, parent, false)
                var missingId = R.id.followButton
                // For the placeholder, only followButton and progress are passed into the binding.
                // image, imageContainer and name are checked for presence only.
                val followButton = ViewBindings.findChildViewById<View>(view, R.id.followButton) as EventProfileStateButton?
                if (followButton != null) {
                    missingId = R.id.image
                    if ((ViewBindings.findChildViewById<View>(view, R.id.image) as ImageView?) != null) {
                        missingId = R.id.imageContainer
                        if ((ViewBindings.findChildViewById<View>(view, R.id.imageContainer) as CardView?) != null) {
                            missingId = R.id.name
                            if ((ViewBindings.findChildViewById<View>(view, R.id.name) as TextView?) != null) {
                                missingId = R.id.progress
                                val progress = ViewBindings.findChildViewById<View>(view, R.id.progress) as DonutProgress?
                                if (progress != null) {
                                    val binding = SliderFilterBinding(view as ConstraintLayout, followButton, progress, 5)
                                    return ProgressViewHolder(binding, callback)
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            // The add-participant layout must contain the same five children, but only the root
            // view goes into ViewSwitchBinding.
            VIEW_TYPE_USER_ADD -> {
                val callback = PlaceholderItemListener(this, 1)
                val view = LayoutInflater.from(parent.context).inflate(R.layout.horizontal_add_participant_item, parent, false)
                var missingId = R.id.followButton
                if ((ViewBindings.findChildViewById<View>(view, R.id.followButton) as EventProfileStateButton?) != null) {
                    missingId = R.id.image
                    if ((ViewBindings.findChildViewById<View>(view, R.id.image) as ImageView?) != null) {
                        missingId = R.id.imageContainer
                        if ((ViewBindings.findChildViewById<View>(view, R.id.imageContainer) as CardView?) != null) {
                            missingId = R.id.name
                            if ((ViewBindings.findChildViewById<View>(view, R.id.name) as TextView?) != null) {
                                missingId = R.id.progress
                                if ((ViewBindings.findChildViewById<View>(view, R.id.progress) as DonutProgress?) != null) {
                                    val binding = ViewSwitchBinding(0, view as ConstraintLayout)
                                    return EmptyStateViewHolder(binding, callback)
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            // The participant layout also needs an initials view, so six lookups must all succeed
            // before the binding is built.
            VIEW_TYPE_USER -> {
                val callback = ProfileItemListener(this, 0)
                val view = LayoutInflater.from(parent.context).inflate(R.layout.horizontal_participant_item, parent, false)
                var missingId = R.id.followButton
                val followButton = ViewBindings.findChildViewById<View>(view, R.id.followButton) as EventProfileStateButton?
                if (followButton != null) {
                    missingId = R.id.image
                    val image = ViewBindings.findChildViewById<View>(view, R.id.image) as ImageView?
                    if (image != null) {
                        missingId = R.id.imageContainer
                        if ((ViewBindings.findChildViewById<View>(view, R.id.imageContainer) as CardView?) != null) {
                            missingId = R.id.initials
                            val initials = ViewBindings.findChildViewById<View>(view, R.id.initials) as TextView?
                            if (initials != null) {
                                missingId = R.id.name
                                val name = ViewBindings.findChildViewById<View>(view, R.id.name) as TextView?
                                if (name != null) {
                                    missingId = R.id.progress
                                    val progress = ViewBindings.findChildViewById<View>(view, R.id.progress) as DonutProgress?
                                    if (progress != null) {
                                        val binding = HorizontalParticipantItemBinding(
                                            view as ConstraintLayout,
                                            followButton,
                                            image,
                                            initials,
                                            name,
                                            progress
                                        )
                                        // The holder receives the lifecycleOwner fragment together
                                        // with the listener built at the top of this branch.
                                        return TimelineProgressViewHolder(binding, lifecycleOwner, callback)
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            else -> {
                // Given getItemViewType, only VIEW_TYPE_YOU reaches this branch. followButton is
                // checked for presence but left out of the binding.
                val callback = ProfileItemListener(this, 1)
                val view = LayoutInflater.from(parent.context).inflate(R.layout.horizontal_profile_participant_item, parent, false)
                var missingId = R.id.followButton
                if ((ViewBindings.findChildViewById<View>(view, R.id.followButton) as EventProfileStateButton?) != null) {
                    missingId = R.id.image
                    val image = ViewBindings.findChildViewById<View>(view, R.id.image) as ImageView?
                    if (image != null) {
                        missingId = R.id.imageContainer
                        if ((ViewBindings.findChildViewById<View>(view, R.id.imageContainer) as CardView?) != null) {
                            missingId = R.id.initials
                            val initials = ViewBindings.findChildViewById<View>(view, R.id.initials) as TextView?
                            if (initials != null) {
                                missingId = R.id.name
                                val name = ViewBindings.findChildViewById<View>(view, R.id.name) as TextView?
                                if (name != null) {
                                    missingId = R.id.progress
                                    val progress = ViewBindings.findChildViewById<View>(view, R.id.progress) as DonutProgress?
                                    if (progress != null) {
                                        val binding = HorizontalProfileParticipantItemBinding(
                                            view as ConstraintLayout,
                                            image,
                                            initials,
                                            name,
                                            progress,
                                        )
                                        return TimelineViewHolder(binding, lifecycleOwner, callback)
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    /**
     * The RecycleAware reset runs first, then the holder's job is handed to cancel(null). Other holder
     * kinds carry no job.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is RecycleAware) {
            holder.recycle()
        }
        // Removing the job from jobs stops the list from accumulating cancelled entries across
        // recycles. progressJob itself stays set, and cancelling it again on the next bind has no
        // effect on an already cancelled Job.
        if (holder is TimelineProgressViewHolder) {
            holder.progressJob?.cancel(null)
            holder.progressJob?.let { jobs.remove(it) }
        } else if (holder is TimelineViewHolder) {
            holder.progressJob?.cancel(null)
            holder.progressJob?.let { jobs.remove(it) }
        }
    }

    /**
     * Shared across all holders: it holds every tracking job launched and not yet removed, so
     * detach can cancel jobs even for holders that were never recycled.
     */
    val jobs = mutableListOf<Job>()
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // After detach, every stored job has gone through cancel(null). The list is then cleared, so a
        // reattached adapter starts with no entries.
        jobs.forEach { it.cancel(null) }
        // Clearing the list after cancelling means no Job references outlive the RecyclerView.
        jobs.clear()
    }

    companion object {
        /**
         * The view type ids are only compared with each other, in getItemViewType and
         * onCreateViewHolder. Their values only need to be distinct.
         */
        private const val VIEW_TYPE_USER = 0
        private const val VIEW_TYPE_PLACEHOLDER = 1
        private const val VIEW_TYPE_YOU = 2
        private const val VIEW_TYPE_USER_ADD = 3
        /**
         * ListAdapter uses this callback to diff old and new lists on submitList. It is held in
         * the companion, so all instances share it.
         */
        val DIFF_CALLBACK = ItemEqualityChecker(24)
    }
}
