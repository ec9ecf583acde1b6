/*
 * Supplies a carousel row's items: each item's type gives its view type, the factory builds the
 * holder for that type with its compact flag set, and each holder binds its item in compact form,
 * with the first item marked.
 */
package chat.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import content.MessageContentBase
import factory.ChatViewHolderFactory

/** The items of one carousel row, made by the chat's holder factory with compact margins. */
class CarouselItemAdapter(private val factory: ChatViewHolderFactory) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<MessageContentBase>()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type().viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        factory.createViewHolder(viewType, parent, true)

    /**
     * Every holder the factory returns for these view types must be a ChatMessageViewHolder, or
     * this cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChatMessageViewHolder).bindMessage(position, items[position], true, position == 0)
    }
}
