/*
 * Builds the filter list's text-input row: it inflates the row layout, looks up each child view
 * the row needs, wraps them in an InputRowBinding and gives that binding to a FilterViewHolder. A
 * lookup that finds no view throws at once, naming the missing resource.
 */
package textpicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.dispatch.SettingsSwitchListener
import app.ui.binding.InputRowBinding
import filter.holder.FilterViewHolder
import nl.meetmijntijd.grandmasmarathon.R

/** The text picker row of FilterAdapter (item_filter_text_picker.xml), bound like the date picker row. */
object ItemFilterTextPickerBinding {
    /** Inflates the row into [parent] and returns its holder (type 5, the text picker branch). */
    fun create(parent: ViewGroup, listener: SettingsSwitchListener): FilterViewHolder {
        // attachToRoot is false because RecyclerView attaches the holder's view itself; parent
        // only supplies the layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_filter_text_picker, parent, false)
        val binding = InputRowBinding(
            view as LinearLayout,
            find<ImageView>(view, R.id.clear_icon_image_view),
            find<EditText>(view, R.id.editText),
            find<ImageView>(view, R.id.iconImageView),
            find<LinearLayout>(view, R.id.titleContainer),
            find<TextView>(view, R.id.titleTextView),
            0
        )
        return FilterViewHolder(binding, listener, 5)
    }

    /**
     * A null lookup means the layout lacks this id, so the exception carries its resource name.
     */
    private fun <T : View> find(view: View, id: Int): T = ViewBindings.findChildViewById<T>(view, id)
        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
