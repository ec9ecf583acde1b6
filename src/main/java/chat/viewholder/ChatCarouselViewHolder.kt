/*
 * Shows a chat carousel message as a scrolling row of cards and reports which card the user sees.
 * The constructor does the one-time wiring: it inflates item_carousel, checks for the required
 * child views, and attaches the adapter, layout manager, scroll observer and snapper. bindMessage
 * refills the shared adapter list in place and restores a cached scroll position.
 * trackSeenCarouselMessages reads that same list to report the visible card, on every observed
 * scroll and again on recycling.
 */
package chat.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.ChatTrackingHelper
import app.dispatch.SettingsItemAdapter
import app.lambda.ScrollObserver
import bindings.CarouselBinding
import chattype.ChatMessageAdapterType
import com.garnoro.close.ui.chat.view.ChatAvatarAndTimeView
import com.garnoro.close.utils.LogForCrashlyticsException
import content.CarouselContent
import content.ChatMessageContent
import content.MessageContentBase
import factory.ChatViewHolderFactory
import layoutmanager.LayoutManagers
import nl.meetmijntijd.grandmasmarathon.R
import scroll.ScrollPositionCache
import snap.CarouselSnapper
import views.ViewLookup

class ChatCarouselViewHolder(
    inflater: LayoutInflater,
    parentView: ViewGroup,
    private val chatViewHolderFactory: ChatViewHolderFactory,
    private val chatTracker: ChatTrackingHelper,
    private val chatMessageAdapterType: ChatMessageAdapterType,
    private val scrollPositions: ScrollPositionCache,
) : ChatMessageViewHolder(
    inflater.inflate(R.layout.item_carousel, parentView, false)
) {

    private var showSender = false
    /**
     * One adapter per holder; its items list is mutated by bindMessage and read by tracking, so
     * both always see the same cards.
     */
    private val carouselAdapter = CarouselItemAdapter(chatViewHolderFactory)
    private val binding: CarouselBinding

    init {
        val view: View = itemView
        // The cast is nullable, so a missing view counts as null, but a view of another type under
        // this ID throws ClassCastException.
        val recyclerView = ViewLookup.findChild(R.id.chatItemRecyclerView, view) as RecyclerView?
        // The first required view that the inflated layout lacks, if any
        val missingId = when {
            recyclerView == null -> R.id.chatItemRecyclerView
            ViewLookup.findChild(R.id.chatSenderAndTime, view) as ChatAvatarAndTimeView? == null -> R.id.chatSenderAndTime
            ViewLookup.findChild(R.id.itemChatMessageSender, view) as TextView? == null -> R.id.itemChatMessageSender
            else -> null
        }
        // Construction fails with the resource name of the first missing view, so later code can
        // dereference the views unchecked.
        if (missingId != null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // recyclerView cannot be null here, because the check above would have thrown.
        binding = CarouselBinding(5, view as RelativeLayout, recyclerView!!)

        binding.chatItemRecyclerView.adapter = carouselAdapter
        val llm = LayoutManagers.Linear(0).also {
            it.initialPrefetchItemCount = 5
        }
        binding.chatItemRecyclerView.layoutManager = llm
        // Each scroll notification from the observer reports the card now in view.
        ScrollObserver(llm, binding.chatItemRecyclerView, carouselAdapter).observe {
            trackSeenCarouselMessages()
        }

        if (chatMessageAdapterType == ChatMessageAdapterType.CHAT) {
            // The end padding is reduced only for the CHAT adapter type; for example, inherited
            // margins of 24 and 8 give an end padding of 16, and the other three sides are kept.
            val paddingEnd = (itemContentChatMarginEnd - itemCarouselContentHorizontalMargin)
            binding.chatItemRecyclerView.setPadding(
                binding.chatItemRecyclerView.paddingLeft,
                binding.chatItemRecyclerView.paddingTop,
                paddingEnd,
                binding.chatItemRecyclerView.paddingBottom)
        }

        CarouselSnapper().attachTo(binding.chatItemRecyclerView)
    }

    private fun trackSeenCarouselMessages() {
        val messages = carouselAdapter.items

        val layoutManager = binding.chatItemRecyclerView.layoutManager as? LinearLayoutManager
        // The card the carousel rests on, as ScrollObserver finds it; the first while none is.
        val index = layoutManager?.findFirstCompletelyVisibleItemPosition()?.coerceAtLeast(0) ?: 0

        // getOrNull yields null for an empty list or an out-of-range index, while an item of
        // another type throws ClassCastException.
        val carouselItemData = messages.getOrNull(index) as ChatMessageContent?

        if (carouselItemData == null) {
            LogForCrashlyticsException("Should have item data for carousel position: ${index + 1}", null)
        } else {
            // Positions are 1-based: an index of 2 in five cards reports position 3 of 5.
            chatTracker.trackCarouselItemDisplayed(carouselItemData.message, index.plus(1), messages.size)
        }
    }

    override fun bindMessage(viewType: Int, messageContent: MessageContentBase, showTime: Boolean, showSender: Boolean) {
        // Throws ClassCastException for any content that is not a CarouselContent.
        val carouselContent = messageContent as CarouselContent

        this.showSender = showSender

        val items = carouselAdapter.items
        // Clearing and refilling keeps the adapter's list instance, and notifyDataSetChanged then
        // redraws every card.
        items.clear()
        items.addAll(carouselContent.items)
        carouselAdapter.notifyDataSetChanged()

        // An unknown key scrolls to the first card; without a key, the list is not scrolled and
        // keeps its current position.
        carouselContent.message.scrollKey?.let {
            binding.chatItemRecyclerView.scrollToPosition(scrollPositions.positions[it] ?: 0)
        }
        if (chatMessageAdapterType == ChatMessageAdapterType.CHAT) {
            bindMessageLayout(
                itemView,
                binding.chatItemRecyclerView,
                carouselContent)
        }

    }

    override fun onViewRecycled() {
        // Reports the card in view once more before the holder is reused.
        trackSeenCarouselMessages()
    }
}
