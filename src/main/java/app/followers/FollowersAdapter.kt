package app.followers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FollowerItemBinding
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Follower

/**
 * The followers screen's rows (FollowerItemBinding's, with the name and initials shown); while
 * [hasMore], a loading row ends the list, and binding it asks for the next page (onLoadMore).
 */
class FollowersAdapter(
    val onFollowerClick: (Follower) -> Unit,
    val onLoadMore: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<Follower> = emptyList()
    var hasMore = false

    fun submit(followers: List<Follower>, more: Boolean) {
        items = followers
        hasMore = more
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size + if (hasMore) 1 else 0

    override fun getItemViewType(position: Int): Int = if (position < items.size) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            return object : RecyclerView.ViewHolder(ProgressBar(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                isIndeterminate = true
            }) {}
        }
        val binding = FollowerItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_ranking_result, parent, false))
        // The row shows who follows: the race's position, status, time, progress and follow
        // button have nothing to show here.
        for (view in listOf(binding.positionText, binding.statusText, binding.timeText, binding.progressDonut, binding.followButton,
            ViewCompat.requireViewById<View>(binding.root, R.id.followContainer))) {
            view.isVisible = false
        }
        return FollowerHolder(binding).also { holder ->
            binding.root.setOnClickListener { items.getOrNull(holder.bindingAdapterPosition)?.let(onFollowerClick) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is FollowerHolder) {
            // The loading row is bound when it scrolls into view: time for the next page, asked
            // after this layout pass, as the page may come in at once and change the list.
            holder.itemView.post { onLoadMore() }
            return
        }
        val name = items[position].name.ifEmpty { holder.binding.root.context.getString(R.string.general_anonymous_user) }
        holder.binding.nameText.text = name
        holder.binding.initialsText.text = name.split(" ").mapNotNull { it.firstOrNull() }.take(2).joinToString("")
    }

    class FollowerHolder(val binding: FollowerItemBinding) : RecyclerView.ViewHolder(binding.root)
}
