package app.timeline

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.SliderFilterBinding
import app.binding.PlayerControlsBinding
import app.list.CloseInfoCard
import app.list.CloseInfoViewHolder
import app.list.FeaturedViewHolder
import app.list.ImageViewHolder
import app.list.image
import app.list.LinearListViewHolder
import app.list.NewsletterCard
import app.list.NewsletterViewHolder
import app.ui.binding.HorizontalSportsBinding
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Sponsor
import nu.veldezo.event_core.feature.timeline.UpdateHeaderType
import nu.veldezo.event_core.components.SwitchItem
import com.google.android.material.switchmaterial.SwitchMaterial
import nl.meetmijntijd.grandmasmarathon.R
import imageload.ImageRequests
import imageloader.ImageLoaders
import imagerequest.ImageRequestBuilder
import prefs.Preferences

/**
 * The timeline's list below the header: section headers ([UpdateHeaderType]), the shortcuts (one
 * row holding the whole list), the "close_info" row that opens the last chat, the updates
 * ([ListUpdate]), the "updates_empty" placeholder and the
 * "load_next" row at the end, which asks for the next page when it is shown.
 *
 * [onClick] gets a tapped header, shortcut, update or sponsor; [onLiveTrackingClick] the
 * [ListUpdate.ParticipantStarted] whose live tracking is opened; [onRaceUpdatesChange] the new
 * value of the race-updates switch; [onLoadNext] loads the next page; [onActivateNewsletter]
 * subscribes to the newsletter; [onFallbackRetry] loads the list again; [onOpenChat] opens the
 * last chat conversation.
 */
class TimelineUpdatesAdapter(
    private val onClick: (Any?) -> Unit,
    private val onLiveTrackingClick: (Any?) -> Unit,
    private val onRaceUpdatesChange: (Any?) -> Unit,
    private val onLoadNext: () -> Any?,
    private val onActivateNewsletter: () -> Any?,
    val onFallbackRetry: (() -> Unit)?,
    private val onOpenChat: () -> Unit,
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /** Whether the section headers show their title. */
    val headerTitleVisible = MutableLiveData(true)

    /** Whether the updates header shows its action, the race-updates switch. */
    val headerActionVisible = MutableLiveData(true)

    public override fun getItem(position: Int): Any = super.getItem(position)

    /** A tap on a row's item, handed to the click callback. */
    fun onItemClick(item: Any?) = onClick(item)

    /** A tap on the live tracking of a started participant. */
    fun onParticipantStarted(update: ListUpdate.ParticipantStarted) = onLiveTrackingClick(update)

    /** Binds every row again, e.g. after the header flags changed. */
    @SuppressLint("NotifyDataSetChanged")
    fun refresh() = notifyDataSetChanged()

    /** The shortcuts' row (a list), the partners' row, the updates' header (the race-updates switch), a featured update, a selfie and the newsletter sign-up have view types of their own; every other row is a text row. */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is List<*> -> TYPE_SHORTCUTS
        is ListUpdate.Partners -> TYPE_PARTNERS
        is ListUpdate.Featured -> TYPE_FEATURED
        is ListUpdate.Selfie -> TYPE_IMAGE
        is ListUpdate.Newsletter -> TYPE_NEWSLETTER
        UpdateHeaderType.UPDATES -> TYPE_UPDATES_HEADER
        "close_info" -> TYPE_CLOSE_INFO
        else -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_UPDATES_HEADER) {
            // The updates' header is the race-updates switch row.
            val header = SwitchItem(parent.context, null)
            header.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(header) {}
        }
        if (viewType == TYPE_SHORTCUTS) {
            // The shortcuts side by side; a tapped one goes to the click callback.
            return LinearListViewHolder(HorizontalSportsBinding.inflate(LayoutInflater.from(parent.context), parent), CallbackForwarder(this, 7))
        }
        if (viewType == TYPE_FEATURED) {
            // The featured update's card: its image, title, subtitle and how long ago it was published.
            val card = LayoutInflater.from(parent.context).inflate(R.layout.item_timeline_featured, parent, false)
            val binding = SliderFilterBinding(
                card,
                card.findViewById<View>(R.id.image)!!,
                card.findViewById<View>(R.id.title)!!,
                card.findViewById<View>(R.id.subtitle)!!,
                card.findViewById<View>(R.id.date)!!,
            )
            return FeaturedViewHolder(binding, CallbackForwarder(this, 0))
        }
        if (viewType == TYPE_IMAGE) {
            // A selfie's card: its picture (the card's texts are not shown).
            val card = LayoutInflater.from(parent.context).inflate(R.layout.item_timeline_image, parent, false) as ConstraintLayout
            val binding = PlayerControlsBinding(
                card,
                card.findViewById<CardView>(R.id.card)!!,
                card.findViewById<ImageView>(R.id.image)!!,
                card.findViewById<ConstraintLayout>(R.id.content)!!,
                null, null, null, null,
            )
            return ImageViewHolder(binding, CallbackForwarder(this, 0))
        }
        if (viewType == TYPE_NEWSLETTER) {
            val view = ComposeView(parent.context)
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return NewsletterViewHolder(view) { onActivateNewsletter() }
        }
        if (viewType == TYPE_CLOSE_INFO) {
            val view = ComposeView(parent.context)
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return CloseInfoViewHolder(view, onOpenChat)
        }
        if (viewType == TYPE_PARTNERS) {
            // The partners' cards with their names, side by side; a tapped one goes to the click callback.
            val list = RecyclerView(parent.context)
            list.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
            list.adapter = SponsorAdapter(true) { CallbackForwarder(this, 4)(it) }
            list.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(list) {}
        }
        val view = TextView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item is List<*>) {
            (holder as LinearListViewHolder).adapter.submitList(item.filterIsInstance<ListShortcut>())
            return
        }
        if (item is ListUpdate.Featured) {
            (holder as FeaturedViewHolder).bindFeatured(item)
            return
        }
        if (item is ListUpdate.Selfie) {
            val image = (holder as ImageViewHolder).binding.image as ImageView
            val request = ImageRequestBuilder(image.context)
            request.data = item.imageUrl
            ImageRequests.enqueueInto(request, image, ImageLoaders.get(image.context))
            return
        }
        if (item is ListUpdate.Newsletter) {
            // The sign-up card with the event's title and text; its button subscribes.
            val newsletter = holder as NewsletterViewHolder
            newsletter.binding.setContent {
                NewsletterCard(Modifier.padding(16.dp, 8.dp), item.title, item.description, newsletter.onActivateNewsletter)
            }
            return
        }
        if (holder is CloseInfoViewHolder) {
            holder.binding.setContent { CloseInfoCard(Modifier.padding(16.dp, 8.dp), holder.onGetCloseInfoClicked) }
            return
        }
        if (item is ListUpdate.Partners) {
            ((holder.itemView as RecyclerView).adapter as SponsorAdapter).submitList(item.sponsors)
            return
        }
        if (item == UpdateHeaderType.UPDATES) {
            // Shows the stored choice (as the view model reads it); a change goes to the callback,
            // not the stored value set here.
            val header = holder.itemView as SwitchItem
            header.setTitle(if (headerTitleVisible.value == true) UpdateHeaderType.UPDATES.name else null)
            header.binding.view.visibility = if (headerActionVisible.value == true) View.VISIBLE else View.GONE
            header.setOnCheckedChangeListener(null)
            (header.binding.view as SwitchMaterial).isChecked = Preferences.defaultPreferences.getBoolean("event_race_updates", true)
            header.setOnCheckedChangeListener { onRaceUpdatesChange(it) }
            return
        }
        val view = holder.itemView as TextView
        view.setOnClickListener(null)
        view.text = when (item) {
            is UpdateHeaderType -> if (headerTitleVisible.value == true) item.name else null
            is ListUpdate.General -> item.title
            is ListUpdate.ParticipantStarted -> item.participant.displayName()
            is ListUpdate.ParticipantFinished -> item.participant.displayName()
            is ListShortcut -> item.title
            is Sponsor -> item.name
            else -> null
        }
        when (item) {
            // The last row is shown: the next page is loaded.
            "load_next" -> onLoadNext()
            is ListUpdate.ParticipantStarted -> view.setOnClickListener { CallbackForwarder(this, 1)(holder.bindingAdapterPosition) }
            "updates_empty" -> {}
            else -> view.setOnClickListener { CallbackForwarder(this, 0)(holder.bindingAdapterPosition) }
        }
    }

    companion object {
        private const val TYPE_SHORTCUTS = 1
        private const val TYPE_PARTNERS = 2
        private const val TYPE_UPDATES_HEADER = 3
        private const val TYPE_FEATURED = 4
        private const val TYPE_IMAGE = 5
        private const val TYPE_NEWSLETTER = 6
        private const val TYPE_CLOSE_INFO = 7

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}
