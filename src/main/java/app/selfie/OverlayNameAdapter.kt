/*
 * Lists overlay names as selectable text items and dims every name except the one at
 * selectedPosition. Callers fill overlays and set selectedPosition directly. Neither triggers a
 * refresh, so the adapter must be notified afterwards. Each created holder gets a click handler
 * built with this adapter.
 */
package app.selfie

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import android.view.LayoutInflater
import androidx.core.view.isVisible
import app.binding.SliderFilterBinding
import app.dispatch.OverlayClickHandler
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.SelfieOverlay

class OverlayNameAdapter(
    val onSelected: (Any?) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    val overlays = ArrayList<SelfieOverlay>()
    /**
     * Defaults to 0, so the first name starts highlighted. An index outside overlays highlights no
     * name.
     */
    var selectedPosition = 0

    override fun getItemCount(): Int
    {
        return overlays.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        val holder = holder as OverlayNameViewHolder
        val overlay = overlays[position]
        // For example, with three overlays and selectedPosition 1, item 1 gets alpha 1 and items 0
        // and 2 get 0.4.
        val isSelectedPosition = position == selectedPosition
        // lastIndex is -1 for an empty list, but RecyclerView binds only positions that exist.
        val isLastPosition = position == overlays.lastIndex
        val binding = holder.binding

        (binding.secondView as TextView).text = overlay.name
        (binding.secondView as TextView).alpha = if (isSelectedPosition) 1f else 0.4f
        (binding.fourthView as Space).isVisible = holder.bindingPosition() == 0
        (binding.firstView as Space).isVisible = !isLastPosition
        (binding.thirdView as Space).isVisible = isLastPosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        // A new click handler is made for each created holder and given this adapter.
        val onClickListener = OverlayClickHandler(16, this)
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_overlay_name, parent, false)
        // missingId moves forward before each lookup, so the exception names the first absent
        // view. For example, a layout without spaceFirst reports spaceFirst.
        var missingId = R.id.name
        val name = ViewBindings.findChildViewById<View>(view, R.id.name) as TextView?
        if (name != null) {
            missingId = R.id.spaceEnd
            val spaceEnd = ViewBindings.findChildViewById<View>(view, R.id.spaceEnd) as Space?
            if (spaceEnd != null) {
                missingId = R.id.spaceFirst
                val spaceFirst = ViewBindings.findChildViewById<View>(view, R.id.spaceFirst) as Space?
                if (spaceFirst != null) {
                    missingId = R.id.spaceLast
                    val spaceLast = ViewBindings.findChildViewById<View>(view, R.id.spaceLast) as Space?
                    if (spaceLast != null) {
                        val layout = view as LinearLayout
                        val binding = SliderFilterBinding(layout, spaceEnd, name, spaceLast, spaceFirst)
                        return OverlayNameViewHolder(binding, onClickListener)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
