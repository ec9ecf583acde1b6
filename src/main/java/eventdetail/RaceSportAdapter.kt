/*
 * Shows the races of an event as list rows, each with an optional sport icon, a name and a
 * distance text. ListAdapter diffs submitted lists with the shared DIFF_CALLBACK.
 * onCreateViewHolder inflates a row and checks its three required child views before wrapping them
 * in a binding, and onBindViewHolder fills that binding for one race.
 */
package eventdetail

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import app.ui.binding.ThreeTextBinding

import androidx.core.graphics.ColorUtils

import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.Sport

import app.tracking.EqualityComparator

import androidx.viewbinding.ViewBindings

class RaceSportAdapter(
    diffCallback: DiffUtil.ItemCallback<Race>
) : ListAdapter<Race, RaceSportViewHolder>(diffCallback) {

    /**
     * Views are recycled, so each field set here must be set on every bind. The icon's tints are
     * only updated for a known sport, so a row showing an unknown sport keeps the old tint but
     * hides the icon.
     */
    override fun onBindViewHolder(holder: RaceSportViewHolder, position: Int) {
        val item = getItem(position)
        // Sport.UNKNOWN marks a race whose sport has no icon or colour to show.
        val sport = Sport.UNKNOWN
        val binding = holder.binding
        val currentSport = item.sport

        if (currentSport != sport) {
            val context = holder.itemView.context
            val color = currentSport.getColor(context)
            val iconView = binding.iconImage
            // The background uses the sport colour at alpha 30 of 255, about 12% opacity; for
            // example, 0xFF2196F3 becomes 0x1E2196F3, while the icon itself keeps the full colour.
            val bgColor = ColorUtils.setAlphaComponent(color, 30)

            iconView.backgroundTintList = ColorStateList.valueOf(bgColor)
            iconView.setImageResource(currentSport.iconRes)
            iconView.imageTintList = ColorStateList.valueOf(color)
        }

        // INVISIBLE rather than GONE keeps the icon's space, so names line up whether or not a row
        // has an icon.
        val visibility = if (currentSport == sport) View.INVISIBLE else View.VISIBLE
        binding.iconImage.visibility = visibility
        binding.secondText.text = item.name

        val context = binding.rootLayout.context
        val distanceText = item.distanceText(context)
        binding.firstText.text = distanceText
    }

    /**
     * Each required child is looked up in turn, and errorId keeps the id currently sought, so a
     * missing one is named in the exception. A present view of the wrong type throws
     * ClassCastException instead.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RaceSportViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.list_item_race_sport, parent, false)

        var errorId = R.id.distance
        val distance = ViewBindings.findChildViewById<View>(itemView, errorId) as TextView?
        if (distance != null) {
            errorId = R.id.icon
            val icon = ViewBindings.findChildViewById<View>(itemView, errorId) as ImageView?
            if (icon != null) {
                errorId = R.id.name
                val name = ViewBindings.findChildViewById<View>(itemView, errorId) as TextView?
                if (name != null) {
                    // The item root must be a ConstraintLayout; this cast is not null-checked and
                    // throws for any other root type.
                    val rootLayout = itemView as ConstraintLayout
                    val binding = ThreeTextBinding(rootLayout, distance, icon, name, 3)
                    return RaceSportViewHolder(binding)
                }
            }
        }

        // errorId names the first missing view; for example, if distance exists but icon does not,
        // the message names the icon id.
        val errorMsg = "Missing required view with ID: ${itemView.resources.getResourceName(errorId)}"
        throw NullPointerException(errorMsg)
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK = EqualityComparator(5)
    }
}
