/*
 * Builds each row in code as one TextView with a start-side icon, so no layout file is inflated.
 * ListAdapter diffs submitted lists through DIFF_CALLBACK, and each holder's click listener is set
 * once, at creation, and looks up the current item on every tap.
 */
package selfieaction

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ItemEqualityChecker
import app.event.ActiveEvent
import nu.veldezo.event_core.feature.selfie_action.SelfieAction

/** The rows of the selfie action sheet: the action's icon and title; a tap reports the action. */
class SelfieActionAdapter(private val onClickAction: (SelfieAction) -> Unit) :
    ListAdapter<SelfieAction, SelfieActionAdapter.ActionViewHolder>(DIFF_CALLBACK) {

    class ActionViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        val context = parent.context
        /**
         * 16dp converted to pixels for the screen's density, e.g. 32px at a density of 2.0. It is
         * used for the padding and for the gap between icon and text.
         */
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
        val textView = TextView(context)
        textView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.setPadding(padding, padding, padding, padding)
        textView.compoundDrawablePadding = padding
        val holder = ActionViewHolder(textView)
        textView.setOnClickListener {
            // Read at tap time rather than captured, because a recycled holder shows other items.
            // Taps that land while the row has NO_POSITION, such as during its removal, are
            // dropped.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onClickAction(getItem(position))
        }
        return holder
    }

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        val action = getItem(position)
        holder.textView.setText(action.titleRes)
        holder.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(action.iconRes, 0, 0, 0)
        holder.textView.compoundDrawableTintList = ActiveEvent.getPrimaryColorStateList()
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = ItemEqualityChecker(13) as DiffUtil.ItemCallback<SelfieAction>
    }
}
