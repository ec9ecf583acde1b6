package app.holders

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ScreenSectionBinding
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.data.model.TimelineHeaderComponent

/**
 * A button row of the timeline header (layout item_header_button); a tap hands the row's
 * component to [onClick].
 */
class ButtonViewHolder(
    screenSectionBinding: ScreenSectionBinding,
    onClick: (TimelineHeaderComponent.Button) -> Unit,
) : RecyclerView.ViewHolder(screenSectionBinding.view3) {
    val binding = ButtonViews(screenSectionBinding)

    init {
        binding.secondView.setOnClickListener {
            val position = bindingAdapterPosition
            val adapter = bindingAdapter as? ListAdapter<*, *>
            if (adapter != null && position != RecyclerView.NO_POSITION) {
                onClick(adapter.currentList[position] as TimelineHeaderComponent.Button)
            }
        }
    }
}

/** The button row's views, named by role, from its binding (variant 8: button, bottom space, top space). */
class ButtonViews(binding: ScreenSectionBinding) {
    val root = binding.view3

    /** The space below the button. */
    val firstView: View = binding.view2
    val secondView = binding.view4 as EventButton

    /** The space above the button. */
    val thirdView: View = binding.view
}
