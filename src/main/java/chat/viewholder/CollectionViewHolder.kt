/*
 * Binds a chat row that shows a collection in one of two layouts: a purchased item card with an
 * image and an optional button, or a pager of tickets. As in the header row, the constructor used
 * fixes the binding type, and bindMessage branches on it, expecting a MessageContent in both
 * branches. Each branch ends by setting the bubble's background from the list type and its top
 * margin from whether the row is first. Clicks go to PurchasedItemClickListener, to the chat
 * fragment's openUrl, or to a CollectionCallback set on the ticket adapter.
 */
package chat.viewholder

import adapter.ChatMessageAdapterType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import model.ChatMessage
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.signature.ObjectKey
import com.garnoro.close.ui.chat.ChatFragment
import app.featureflags.FeatureFlags
import content.MessageContent
import content.MessageContentBase
import glide.GlideRequests
import nl.meetmijntijd.grandmasmarathon.R
import nl.meetmijntijd.grandmasmarathon.databinding.ItemChatPurchasedItemCollectionBinding
import nl.meetmijntijd.grandmasmarathon.databinding.ItemChatTicketCollectionBinding
import pager.CollectionAdapter
import prefs.AppPrefs
import shape.CornerType
import ticket.TicketItem
import ticket.TicketItemComparator
import app.classname.CollectionCallback
import app.classname.CornerRoundingTransformation
import util.gone
import util.visible

class CollectionViewHolder : ChatMessageViewHolder {

    /**
     * Receives openUrl when the purchased item's button is tapped.
     */
    private val chatCallbacks: ChatFragment
    /**
     * Set only by the ticket constructor; it is null for purchased items.
     */
    private val remoteConfig: FeatureFlags?
    private val buyMoreButtonText: String?
    private val messageAdapterType: ChatMessageAdapterType

    /**
     * Its concrete type, chosen by the constructor, picks the branch in bindMessage.
     */
    private val binding: ViewBinding

    /**
     * Ticket variant: it has no buy-more text and does no margin setup at construction.
     */
    constructor(
        inflater: LayoutInflater,
        parentView: ViewGroup,
        chatCallbacks: ChatFragment,
        remoteConfig: FeatureFlags,
        messageAdapterType: ChatMessageAdapterType,
    ) : super(
        inflater.inflate(
            R.layout.item_chat_ticket_collection,
            parentView,
            false
        )
    ) {
        this.chatCallbacks = chatCallbacks
        this.remoteConfig = remoteConfig
        this.buyMoreButtonText = null
        this.messageAdapterType = messageAdapterType
        binding = ItemChatTicketCollectionBinding.bind(itemView)
    }

    /**
     * Purchased item variant: reads the default button label once here and applies the list-type
     * margins to the content bubble.
     */
    constructor(
        inflater: LayoutInflater,
        parentView: ViewGroup,
        chatCallbacks: ChatFragment,
        messageAdapterType: ChatMessageAdapterType,
    ) : super(
        inflater.inflate(
            R.layout.item_chat_purchased_item_collection,
            parentView,
            false
        )
    ) {
        this.chatCallbacks = chatCallbacks
        this.remoteConfig = null
        this.messageAdapterType = messageAdapterType
        this.buyMoreButtonText =
            resources.getString(R.string.chat_purchased_item_collection_buy_more_button)
        val purchasedBinding = ItemChatPurchasedItemCollectionBinding.bind(itemView)
        binding = purchasedBinding
        // Runs after binding is assigned, once per holder rather than on every bind.
        setupBubbleLayout(messageAdapterType, purchasedBinding.purchasedItemCollectionContent)
    }

    override fun bindMessage(
        position: Int,
        message: MessageContentBase,
        isFirst: Boolean,
        isLast: Boolean
    ) {
        when (val binding = this.binding) {

            is ItemChatPurchasedItemCollectionBinding -> {
                val msg = message as MessageContent
                with(binding) {
                    // Colours here come from the message itself. The applyBubbleColors call after
                    // this block runs last, setting the background and top margin by list type.
                    purchasedItemCollectionContent.bindLayout(
                        purchasedItemCollectionMessage,
                        msg.chatMessage
                    )
                    purchasedItemCollectionMessage.text = msg.chatMessage.header
                    // A fresh listener is set on each bind, so a recycled row opens the message it
                    // now shows.
                    purchasedItemCollectionTopContent.setOnClickListener(
                        PurchasedItemClickListener(
                            this@CollectionViewHolder,
                            msg
                        )
                    )

                    val cornerType: CornerType
                    // A non-empty buttonText shows the button row, labelled with buttonLabel or,
                    // when that is null, the buy-more text. The corner type passed to the rounding
                    // transformation follows this choice: TOP_LEFT with the button row, LEFT
                    // without it.
                    if (!msg.chatMessage.buttonText.isNullOrEmpty()) {
                        cornerType = CornerType.TOP_LEFT
                        purchasedItemCollectionBottomContent.visible()
                        purchasedItemCollectionButton.text =
                            msg.chatMessage.buttonLabel ?: buyMoreButtonText
                        purchasedItemCollectionButton.setOnClickListener {
                            chatCallbacks.openUrl(msg.chatMessage)
                        }
                    } else {
                        cornerType = CornerType.LEFT
                        purchasedItemCollectionBottomContent.gone()
                    }

                    val imageContext = context
                    val linkPreview = msg.linkPreview
                    // CenterCrop runs before the rounding transformation, so the corners are cut
                    // on the cropped bitmap; without a context or a preview no request is made.
                    if (imageContext != null && linkPreview != null) {
                        (Glide.with(imageContext) as GlideRequests)
                            .load(linkPreview.imageUrl)
                            .signature(ObjectKey(linkPreview.cacheKey))
                            .priority(Priority.NORMAL)
                            .transform(
                                MultiTransformation(
                                    CenterCrop(),
                                    CornerRoundingTransformation(cornerRadius, cornerType)
                                )
                            )
                            .into(purchasedItemCollectionImage)
                    }
                }
                applyBubbleColors(
                    binding.purchasedItemCollectionContent,
                    messageAdapterType,
                    isFirst
                )
            }

            is ItemChatTicketCollectionBinding -> {
                val msg = message as MessageContent

                val collection = msg.collection
                with(binding) {

                    // The adapter survives recycling: it is created once per pager and reused, and
                    // later binds replace only its items and callback.
                    var collectionAdapter = pager.adapter as? CollectionAdapter
                    if (collectionAdapter == null) {
                        collectionAdapter =
                            CollectionAdapter(
                                itemView.resources.getColor(
                                    R.color.textOnboardingText,
                                    itemView.context.theme
                                ),
                                false
                            )
                        pager.adapter = collectionAdapter
                    }

                    pager.pageMargin =
                        itemView.resources.getDimensionPixelOffset(R.dimen.ticket_pager_margin)
                    pager.setInitialHeight(
                        resources.getDimensionPixelSize(
                            R.dimen.ticket_view_init_height
                        )
                    )

                    val prefs = msg.prefs
                    // This localized string is passed to holderName together with prefs and the
                    // event's name.
                    val you = itemView.context.getString(R.string.you)

                    // Each ticket becomes a TicketItem carrying a holder name, and the list is
                    // sorted with TicketItemComparator. A null collection or null tickets give an
                    // empty list. The whole list is replaced, hence notifyDataSetChanged.
                    with(collectionAdapter) {
                        // update the items
                        items = collection?.tickets?.map {
                            TicketItem(
                                it,
                                null,
                                null,
                                AppPrefs.holderName(
                                    prefs,
                                    it.event.name,
                                    you
                                )
                            )
                        }?.sortedWith(TicketItemComparator()) ?: emptyList()

                        notifyDataSetChanged()

                        // The callback is rebuilt for this message, so pager clicks refer to the
                        // row's current content.
                        callback = CollectionCallback(this@CollectionViewHolder, msg)
                    }

                    // Jumps without animation to the first ticket; with no tickets, the jump is
                    // skipped.
                    if (collection?.tickets?.isNotEmpty() == true) {
                        // scroll to the first ticket
                        pager.setCurrentItem(0, false)
                    }
                }
                // In this layout the pager itself is the bubble.
                applyBubbleColors(
                    binding.pager,
                    messageAdapterType,
                    isFirst
                )
            }
        }
    }

    /** Corner radius of the collection's image. */
    private val cornerRadius get() = infoItemCornerRadius

    /** The bubble's margins for the list it is in. */
    private fun setupBubbleLayout(type: ChatMessageAdapterType, content: ViewGroup) = applyChatMargin(type, content)

    /** The bubble's and its [textView]'s colours from [chatMessage]. */
    private fun ViewGroup.bindLayout(textView: TextView, chatMessage: ChatMessage) = applyBubbleColors(this, textView, chatMessage)

    /**
     * The bubble's background: the chat bubble colour in the chat list, the page's elsewhere; the
     * first row sits lower, under the first-row top margin.
     */
    private fun applyBubbleColors(view: ViewGroup, type: ChatMessageAdapterType, isFirst: Boolean) {
        view.setBackgroundColor(if (type == ChatMessageAdapterType.CHAT) chatMessageBackgroundColor else pageBackgroundColor)
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // For example, the first row gets chatMessageFirstMarginTop and every other row gets
            // chatMessageMarginTop. updateLayoutParams sets the edited params back on the view, so
            // the change takes effect.
            topMargin = if (isFirst) chatMessageFirstMarginTop else chatMessageMarginTop
        }
    }
}
