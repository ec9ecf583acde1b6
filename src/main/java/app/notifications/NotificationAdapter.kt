/*
 * Turns a mixed list of section headers, notification subtypes and marker strings into
 * RecyclerView rows. getItemViewType maps each item's runtime type to a view-type constant, and
 * onCreateViewHolder builds the holder for that constant. onBindViewHolder then casts the item
 * back to the type that holder expects, so these three mappings must stay in step. Images load
 * through Coil and fall back to the active event's image. Clickable rows get a
 * NotificationClickHandler, which looks the tapped item up in currentList and forwards it to
 * notificationClickListener. Binding the loading row calls onLoadMore, and that call drives
 * paging.
 */
package app.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.FilterBottomSheetBinding
import app.binding.TextPairBinding
import app.common.LoadingViewHolder
import app.dispatch.ItemEqualityChecker
import app.event.ActiveEvent
import app.participant.ui.EmptyStateViewHolder
import nu.veldezo.event_core.databinding.ParticipantEmptyBinding
import androidx.viewbinding.ViewBindings
import coil.dispose
import coil.load
import datetime.formatRelativeTime
import datetime.formatTime
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.event_core.feature.notifications.NotificationHeader
import ui.viewholder.AnalyzeButtonViewHolder
import ui.viewholder.ButtonCardViewHolder
import ui.viewholder.CardViewHolder
import ui.viewholder.ImageCardViewHolder
import ui.viewholder.LiveTrackingAltViewHolder
import ui.viewholder.LiveTrackingViewHolder
import ui.viewholder.TextViewHolder

/**
 * notificationClickListener is public because NotificationClickHandler reads it through the
 * adapter. onItemClick goes only to the empty-state row, and onLoadMore runs each time a loading
 * row is bound.
 */
class NotificationAdapter(
    val notificationClickListener: NotificationsFragmentCallback,
    private val onItemClick: () -> Unit,
    private val onLoadMore: () -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Any String other than "load_next" is treated as the empty-state marker, so "empty" or any
     * other text maps to TYPE_EMPTY. Items of no listed type get -1, which onCreateViewHolder's
     * else branch turns into a loading row, the same as TYPE_LOAD_NEXT.
     */
    override fun getItemViewType(i: Int): Int {
        return when (val item = getItem(i)) {
            is String -> if (item == "load_next") TYPE_LOAD_NEXT else TYPE_EMPTY
            is NotificationHeader -> TYPE_HEADER
            is Notification.General -> TYPE_GENERAL
            is Notification.OfficialResults -> TYPE_OFFICIAL_RESULTS
            is Notification.ParticipantStarted -> TYPE_PARTICIPANT_STARTED
            is Notification.ParticipantPassed -> TYPE_PARTICIPANT_PASSED
            is Notification.ParticipantFinished -> TYPE_PARTICIPANT_FINISHED
            is Notification.Article -> TYPE_ARTICLE
            else -> -1
        }
    }

    /**
     * Each branch casts the item to the one type its holder was created for; the cast throws
     * ClassCastException if getItemViewType and onCreateViewHolder ever disagree. Empty-state
     * holders have no branch, so nothing is bound to them. A LoadingViewHolder binds no data and
     * only calls onLoadMore, so the next page is requested whenever that row is bound again, for
     * example after scrolling back to it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val item = getItem(i)

        when (holder) {
            is TextViewHolder -> {
                item as NotificationHeader
                holder.binding.secondText.setText(item.textRes)
            }

            is CardViewHolder -> {
                item as Notification.General
                with(NotificationCardViews(holder.binding, true)) {
                    val imageView = image as ImageView
                    // A recycled holder may still have a Coil request running for its previous
                    // item. Disposing that request and clearing the drawable keeps an old image
                    // from appearing on the new row while the next one loads.
                    imageView.dispose()
                    imageView.setImageDrawable(null)

                    // Falls back to the current event's image when the notification has none; if
                    // both are null, nothing loads and the image and its spacer are hidden below.
                    val imageUrl = item.imageUrl ?: ActiveEvent.eventStateFlow.value?.imageUrl
                    imageUrl?.let { imageView.load(it) }

                    imageView.isVisible = imageUrl != null
                    (space as Space).isVisible = imageUrl != null
                    (title as TextView).setText(item.title)
                    (subtitle as TextView).setText(item.subtitle)
                    (time as TextView).setText(formatRelativeTime(item.timestamp, (card as CardView).context))
                    (badge as ImageView).isVisible = item.badge == null
                }
            }

            is ButtonCardViewHolder -> {
                item as Notification.OfficialResults
                with(NotificationCardViews(holder.binding)) {
                    val imageView = image as ImageView
                    imageView.dispose()
                    imageView.setImageDrawable(null)

                    // Same image fallback as general cards. Unlike them, this row shows formatTime
                    // of item.date rather than a relative timestamp, and it binds no subtitle
                    // text.
                    val imageUrl = item.imageUrl ?: ActiveEvent.eventStateFlow.value?.imageUrl
                    imageUrl?.let { imageView.load(it) }

                    imageView.isVisible = imageUrl != null
                    (space as Space).isVisible = imageUrl != null
                    (title as TextView).setText(item.title)
                    (time as TextView).setText(formatTime(item.date))
                    (subtitle as ImageView).isVisible = item.badge == null
                }
            }

            is LiveTrackingAltViewHolder -> {
                item as Notification.ParticipantStarted
                with(NotificationCardViews(holder.binding)) {
                    with(image as ImageView) {
                        dispose()
                        setImageDrawable(null)
                        // The profile picture loads only when the participant has an image URL;
                        // otherwise the drawable stays cleared and the display-name view below is
                        // made visible instead.
                        item.participant.profile?.imageUrl?.let { load(it) }
                    }

                    with(space as? TextView ?: TextView(space.context)) {
                        text = item.participant.displayName()
                        isVisible = item.participant.profile?.imageUrl == null
                    }
                    (title as TextView).setText(item.title)
                    (time as TextView).setText(formatRelativeTime(item.timestamp, (card as CardView).context))
                    (subtitle as ImageView).isVisible = item.badge == null
                }
            }

            is LiveTrackingViewHolder -> {
                // Bound exactly like the started row; only the notification subtype differs.
                item as Notification.ParticipantPassed
                with(NotificationCardViews(holder.binding)) {
                    with(image as ImageView) {
                        dispose()
                        setImageDrawable(null)
                        item.participant.profile?.imageUrl?.let { load(it) }
                    }
                    with(space as? TextView ?: TextView(space.context)) {
                        text = item.participant.displayName()
                        isVisible = item.participant.profile?.imageUrl == null
                    }
                    (title as TextView).setText(item.title)
                    (time as TextView).setText(formatRelativeTime(item.timestamp, (card as CardView).context))
                    (subtitle as ImageView).isVisible = item.badge == null
                }
            }

            is AnalyzeButtonViewHolder -> {
                // Bound exactly like the started and passed rows, with the finished subtype.
                item as Notification.ParticipantFinished
                with(NotificationCardViews(holder.binding)) {
                    with(image as ImageView) {
                        dispose()
                        setImageDrawable(null)
                        item.participant.profile?.imageUrl?.let { load(it) }
                    }
                    with(space as? TextView ?: TextView(space.context)) {
                        text = item.participant.displayName()
                        isVisible = item.participant.profile?.imageUrl == null
                    }
                    (title as TextView).setText(item.title)
                    (time as TextView).setText(formatRelativeTime(item.timestamp, (card as CardView).context))
                    (subtitle as ImageView).isVisible = item.badge == null
                }
            }

            is ImageCardViewHolder -> {
                // Articles bind like general cards, including the event-image fallback and the
                // relative time.
                item as Notification.Article
                with(NotificationCardViews(holder.binding, true)) {
                    val imageView = image as ImageView
                    imageView.dispose()
                    imageView.setImageDrawable(null)

                    val imageUrl = item.imageUrl ?: ActiveEvent.eventStateFlow.value?.imageUrl
                    imageUrl?.let { imageView.load(it) }

                    imageView.isVisible = imageUrl != null
                    (space as Space).isVisible = imageUrl != null
                    (title as TextView).setText(item.title)
                    (subtitle as TextView).setText(item.subtitle)
                    (time as TextView).setText(formatRelativeTime(item.timestamp, (card as CardView).context))
                    (badge as ImageView).isVisible = item.badge == null
                }
            }

            is LoadingViewHolder -> onLoadMore()
        }
    }

    /**
     * i is the view type from getItemViewType. TYPE_LOAD_NEXT has no branch of its own and, like
     * -1, falls to the else branch's loading row. Each clickable row gets a
     * NotificationClickHandler whose second argument picks the Notification subtype it expects: 0
     * official results, 1 started, 2 passed, 3 finished, 4 article.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return when (i) {
            TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notification_header, parent, false)
                    ?: throw NullPointerException("rootView")
                // The header layout's root is itself the TextView, so the same view is passed as
                // both the root and the text in the binding.
                val textView = view as TextView
                TextViewHolder(TextPairBinding(textView, textView, 2))
            }

            // The empty-state row receives onItemClick; general cards below get no click handler
            // at all.
            TYPE_EMPTY -> EmptyStateViewHolder(
                ParticipantEmptyBinding.inflate(
                    LayoutInflater.from(parent.context), parent
                ), onItemClick
            )

            TYPE_GENERAL -> CardViewHolder(
                FilterBottomSheetBinding.inflateCard(
                    LayoutInflater.from(parent.context), parent
                )
            )

            TYPE_OFFICIAL_RESULTS -> {
                val clickHandler = NotificationClickHandler(this, 0)
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notification_official_results, parent, false)
                // Mirrors generated view binding: remember which child is looked up so a missing one can be reported
                var missingId = R.id.button
                val button = ViewBindings.findChildViewById<View>(view, R.id.button) as AppCompatButton?
                if (button != null) {
                    missingId = R.id.image
                    val image = ViewBindings.findChildViewById<View>(view, R.id.image) as ImageView?
                    if (image != null) {
                        missingId = R.id.indicator
                        val indicator = ViewBindings.findChildViewById<View>(view, R.id.indicator) as ImageView?
                        if (indicator != null) {
                            missingId = R.id.space
                            val space = ViewBindings.findChildViewById<View>(view, R.id.space) as Space?
                            if (space != null) {
                                missingId = R.id.time
                                val time = ViewBindings.findChildViewById<View>(view, R.id.time) as TextView?
                                if (time != null) {
                                    missingId = R.id.title
                                    val title = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?
                                    if (title != null) {
                                        // All six children were found, so the root is cast to
                                        // CardView and wrapped together with the click handler
                                        // created above.
                                        return ButtonCardViewHolder(
                                            FilterBottomSheetBinding(
                                                view as CardView, button, image, indicator, space, time, title, 11
                                            ), clickHandler
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null, and missingId names the first missing
                // child. For example, if button and image are present but indicator is absent, the
                // message reports the indicator's resource name.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            TYPE_PARTICIPANT_STARTED -> LiveTrackingAltViewHolder(
                FilterBottomSheetBinding.inflateParticipant(
                    LayoutInflater.from(parent.context), parent
                ), NotificationClickHandler(this, 1)
            )

            TYPE_PARTICIPANT_PASSED -> LiveTrackingViewHolder(
                FilterBottomSheetBinding.inflateParticipant(
                    LayoutInflater.from(parent.context), parent
                ), NotificationClickHandler(this, 2)
            )

            TYPE_PARTICIPANT_FINISHED -> AnalyzeButtonViewHolder(
                FilterBottomSheetBinding.inflateParticipant(
                    LayoutInflater.from(parent.context), parent
                ), NotificationClickHandler(this, 3)
            )

            TYPE_ARTICLE -> ImageCardViewHolder(
                FilterBottomSheetBinding.inflateCard(
                    LayoutInflater.from(parent.context), parent
                ), NotificationClickHandler(this, 4)
            )

            else -> LoadingViewHolder.create(parent)
        }
    }

    companion object {
        /**
         * ListAdapter uses this callback to diff each submitted list against the current one.
         */
        private val DIFF_CALLBACK = ItemEqualityChecker(15)

        /**
         * The constants only need to be distinct from one another and to match between
         * getItemViewType and onCreateViewHolder. None of them is -1, so unknown items reach the
         * else branch.
         */
        private const val TYPE_HEADER = 1
        private const val TYPE_LOAD_NEXT = 2
        private const val TYPE_EMPTY = 3
        private const val TYPE_GENERAL = -80148248
        private const val TYPE_OFFICIAL_RESULTS = 1677025954
        private const val TYPE_PARTICIPANT_STARTED = -1451494539
        private const val TYPE_PARTICIPANT_PASSED = -1535193348
        private const val TYPE_PARTICIPANT_FINISHED = 257846270
        private const val TYPE_ARTICLE = -732377866
    }

}
