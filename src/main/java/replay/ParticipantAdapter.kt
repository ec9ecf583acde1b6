/*
 * Shows a list that mixes an 'add participants' entry, stored as a String, with participants
 * wrapped in SelectableItem, and picks the row type from the item's class. Rows are inflated by
 * hand, with each required child view looked up in turn. Each row gets a ParticipantActionLambda
 * whose kind equals the row type, so a click on the add row reaches selectionCallback and a click
 * on a participant reaches onFollowClick. Binding colours each participant from currentUserColor
 * or colorMapping, dims unselected rows, and shows either the loaded picture or the initials.
 */
package replay

import addparticipant.AddParticipantViewHolder
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import coil.Coil
import app.event.ui.AddParticipantAction
import app.race.replay.FollowClickAction
import coil.request.ImageRequest
import coil.util.CoilUtils
import com.github.lzyzsd.circleprogress.DonutProgress
import extensions.onViewClick
import com.google.android.material.card.MaterialCardView
import compat.ColorResources
import extensions.onItemClick
import profilestates.DefaultState
import java.util.LinkedHashMap
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventProfileStateButton
import nu.veldezo.event_core.data.model.Participant
import dimensions.dp
import racelist.SelectableItem
import app.tracking.EqualityComparator
import recycler.ItemListAdapter
import recycler.ItemViewHolder
import theme.ThemeColors
import ui.passing.ParticipantViewHolder
import androidx.viewbinding.ViewBindings

/**
 * Adapter for displaying both the participants of the replay and the 'add participants' button
 */
class ParticipantAdapter(
    val currentUserId: Long,
    val currentUserColor: Int,
    val colorMapping: LinkedHashMap<Long, Int>,
    val selectionCallback: AddParticipantAction,
    val onFollowClick: FollowClickAction
) : ItemListAdapter<Any, ItemViewHolder>(DIFF_CALLBACK) {

    /**
     * Any String item, whatever its text, gives type 0; every other item gives type 1 and must be
     * a SelectableItem<Participant> when it is bound or clicked.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is String -> 0
        else -> 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // 'Add participants' item
        if (viewType == 0) {
            val action = ParticipantActionLambda(this, 0)
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_replay_add_participant, parent, false)
            // If the button is absent, creation stops with an exception that names the resource,
            // so no holder is made without its click target.
            val button = ViewBindings.findChildViewById<View>(view, R.id.button) as MaterialCardView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.button)
                )
            // The inflated root must be a FrameLayout, or this cast throws.
            val holder = AddParticipantViewHolder(view as FrameLayout)
            // The same action is passed for the holder and for its button, so both lead to
            // onAddParticipant.
            onItemClick(holder, action)
            onViewClick(holder, button, action)
            return holder
        }
        // Profile item
        val action = ParticipantActionLambda(this, 1)
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_replay_participant, parent, false)
        // missingId is moved forward just before each lookup, so the exception at the end names
        // the first absent view. For example, a layout that lacks only R.id.name throws with the
        // resource name of R.id.name.
        var missingId = R.id.container
        val layout = ViewBindings.findChildViewById<View>(view, R.id.container) as ConstraintLayout?
        if (layout != null) {
            missingId = R.id.followButton
            val followButton = ViewBindings.findChildViewById<View>(view, R.id.followButton) as EventProfileStateButton?
            if (followButton != null) {
                missingId = R.id.image
                val image = ViewBindings.findChildViewById<View>(view, R.id.image) as ImageView?
                if (image != null) {
                    missingId = R.id.imageContainer
                    // imageContainer is only checked for presence; the binding does not keep it.
                    if (ViewBindings.findChildViewById<View>(view, R.id.imageContainer) as CardView? != null) {
                        missingId = R.id.initials
                        val initials = ViewBindings.findChildViewById<View>(view, R.id.initials) as TextView?
                        if (initials != null) {
                            missingId = R.id.name
                            val name = ViewBindings.findChildViewById<View>(view, R.id.name) as TextView?
                            if (name != null) {
                                missingId = R.id.progress
                                val progress = ViewBindings.findChildViewById<View>(view, R.id.progress) as DonutProgress?
                                if (progress != null) {
                                    // All views are found at this point, and the root must be a
                                    // MaterialCardView.
                                    val binding = ReplayParticipantBinding(
                                        view as MaterialCardView,
                                        layout,
                                        followButton,
                                        image,
                                        initials,
                                        name,
                                        progress,
                                        13
                                    )
                                    // The holder keeps currentUserId, which onBindViewHolder reads
                                    // back to decide the outline width.
                                    return ParticipantViewHolder(binding, currentUserId, action)
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The add row's item falls to the else branch below and keeps its inflated state.
        val item = getItem(position)

        when (holder) {
            is ParticipantViewHolder -> {
                val (profile, selected) = item as SelectableItem<Participant>
                // The current user gets currentUserColor, anyone else gets their colorMapping
                // entry, and an id missing from the map gets Color.BLACK. For example, id 42 with
                // no entry gets a black stroke and a black progress ring.
                val color = when (profile.id) {
                    currentUserId -> currentUserColor
                    else -> colorMapping.getOrElse(profile.id) { Color.BLACK }
                }

                (holder.binding.container as MaterialCardView).apply {
                    strokeColor = color
                    // Only the current user's card gets a 1 dp outline; other cards still get the
                    // stroke colour, but it does not show at width 0.
                    strokeWidth = if (profile.id == holder.currentUserId) 1.dp else 0
                    // Selected rows get the color_on_background_5 fill. Other rows take the
                    // theme's backgroundColor attribute, with transparent passed in as the
                    // fallback.
                    setCardBackgroundColor(
                        if (selected) ColorResources.getColorStateList(context, R.color.color_on_background_5)
                        else ThemeColors.getColorStateListFromAttr(
                            context,
                            R.attr.backgroundColor,
                            ColorStateList.valueOf(Color.TRANSPARENT)
                        )
                    )
                }
                (holder.binding.layout as ConstraintLayout).alpha = if (selected) 1F else .5F
                (holder.binding.progress as DonutProgress).finishedStrokeColor = color
                // A picture is requested only when the participant has a profile with a non-null
                // imageUrl. The request targets the row's ImageView through Coil's image loader.
                profile.participantProfile?.let {
                    if (it.imageUrl != null) {
                        val image = holder.binding.image as ImageView
                        val loader = Coil.imageLoader(image.context)
                        val request = ImageRequest.Builder(image.context)
                        request.data(it.imageUrl)
                        loader.enqueue(request.target(image).build())
                    }
                }
                if (profile.participantProfile?.imageUrl == null) {
                    // No picture: an earlier load on this recycled view is cancelled and its image cleared.
                    val image = holder.binding.image as ImageView
                    CoilUtils.dispose(image)
                    image.setImageDrawable(null)
                }
                (holder.binding.initials as TextView).text = profile.initials()
                (holder.binding.initials as TextView).isVisible = (profile.participantProfile?.imageUrl == null)
                (holder.binding.name as TextView).text = if (profile.isCurrentUser) (holder.binding.container as MaterialCardView).context.getString(R.string.timeline_you) else profile.fullName()

                (holder.binding.followButton as EventProfileStateButton).setProfileState(DefaultState)
                (holder.binding.followButton as EventProfileStateButton).setColor(
                    ThemeColors.getColorFromAttr(holder.itemView.context, R.attr.colorPrimary, 0)
                )
            }
            else -> Unit
        }
    }

    companion object {
        /**
         * A single diff callback held in the companion is shared by every instance of this adapter
         * and passed to the superclass.
         */
        val DIFF_CALLBACK = EqualityComparator(1)
    }
}
