/*
 * Binds one row of a chat list in one of four layouts: a message bubble with text, an image or a
 * two-image gallery; a link-preview card; a card with a single action button; or a collapsible
 * timetable of time slots. Each constructor inflates its layout, records viewType and builds a
 * binding object, and bindMessage switches on viewType and casts the Any-typed fields back to the
 * types that constructor stored. Rows are recycled, so the message branch keeps uuid, timestamp,
 * image and colour tags on the item view and compares them on the next bind to skip repeated text
 * and image work. The helpers from bindText through applyColors cast binding to
 * MessageViewBinding, so they are only valid for holders built by the third constructor. The
 * timetable branch shares per-uuid collapsed states, item views and contents with its
 * TimetableMessageAdapter, which also owns the toggle click and the relayout calls.
 */
package chat.viewholder

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.signature.ObjectKey
import com.garnoro.close.ui.chat.ChatActionHandler
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern
import nl.meetmijntijd.grandmasmarathon.R
import app.binding.ChatTimetableBinding
import app.binding.ParticipantBinding
import app.binding.ScreenSectionBinding
import app.chat.content.ChatMessageAction
import app.chat.content.ChatMessageContent
import app.chat.content.ChatMessageGallery
import app.chat.content.MessageContentBase
import app.chat.sender.MessageSender
import app.chat.type.ChatMessageAdapterType
import app.chat.ui.ChatMessageAdapter
import app.click.ClickAction
import app.lambda.ColorParser
import app.lookup.ViewLookup
import app.model.LinkPreview
import app.text.Texts
import app.timetable.TimetableMessageAdapter
import app.types.ChatActionType
import app.types.ChatKind
import app.types.CornerType
import app.types.MediaType
import app.types.SendStatus
import app.util.CornerTransformation
import app.view.ImageLoader
import app.view.ViewVisibility

/**
 * One holder class serves every row layout; which of the three constructors built it decides the
 * concrete types behind the four Any fields below, and bindMessage must cast them accordingly.
 */
class MessageViewHolder : ChatMessageViewHolder {
    /**
     * Selects the bindMessage branch: 0 for message bubbles, 1 for the ScreenSectionBinding link
     * card, 2 for the ParticipantBinding card, and 3 (the else branch) for the timetable.
     */
    val viewType: Int
    /**
     * Holds a TimetableMessageAdapter, a ChatMessageAdapter or, for the link constructor, the
     * ChatMessageAdapterType argument; branches 1 and 2 rely on that by casting it to
     * ChatMessageAdapterType.
     */
    val messageAdapter: Any
    /**
     * ChatTimetableBinding, ParticipantBinding, ScreenSectionBinding or MessageViewBinding,
     * matching viewType.
     */
    val binding: Any
    /**
     * Holds a ChatMessageAdapterType for the timetable constructor but a ChatActionHandler for the
     * other two; only the timetable branch reads it back as ChatMessageAdapterType.
     */
    val adapterType: Any

    constructor(
        inflater: LayoutInflater,
        parent: ViewGroup,
        messageAdapter: TimetableMessageAdapter,
        adapterType: ChatMessageAdapterType
    ) : super(inflater.inflate(R.layout.item_chat_timetable, parent, false)) {
        // Timetable holders always take the else branch of bindMessage.
        this.viewType = 3
        this.messageAdapter = messageAdapter
        this.adapterType = adapterType
        this.binding = ChatTimetableBinding.bind(itemView)
        // The side margins of the card content depend on the adapter type, so they are set once
        // here rather than on every bind.
        applyChatMargin(
            adapterType,
            (this.binding as ChatTimetableBinding).content
        )
    }

    constructor(
        inflater: LayoutInflater,
        parent: ViewGroup,
        messageAdapter: ChatActionHandler,
        adapterType: ChatMessageAdapterType,
        isLinkedIn: Int
    ) : super(
        inflater.inflate(
            if (isLinkedIn == 2) R.layout.item_chat_linkedin else R.layout.item_chat_link,
            parent,
            false
        )
    ) {
        // The layout switch and the bind branch both follow this value, so 2 pairs the
        // login-button layout with branch 2 and any other value inflates the link layout.
        this.viewType = isLinkedIn
        // The two arguments are stored crosswise: the handler lands in adapterType and the
        // ChatMessageAdapterType in messageAdapter, which is what branches 1 and 2 cast
        // messageAdapter to.
        this.adapterType = messageAdapter
        this.messageAdapter = adapterType
        val view = itemView
        // Inlined view binding: every required child view must be present
        if (isLinkedIn == 2) {
            val content = ViewLookup.findChildViewById(R.id.infoLinkedInContent, view) as LinearLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.infoLinkedInContent)
                )
            // Header and fail-message views are only checked for presence; the binding keeps just
            // the root, content and button.
            ViewLookup.findChildViewById(R.id.infoLinkedInHeader, view) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.infoLinkedInHeader)
                )
            val button = ViewLookup.findChildViewById(R.id.loginLinkedInButton, view) as AppCompatButton?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.loginLinkedInButton)
                )
            ViewLookup.findChildViewById(R.id.loginLinkedInFailMessage, view) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.loginLinkedInFailMessage)
                )
            // The last argument is passed as 1 here and 2 for the link binding; its meaning is not
            // visible from this class.
            this.binding = ParticipantBinding(
                view as RelativeLayout,
                content,
                button,
                1
            )
            // Margins go on the inner content, not the root, so the card background moves with
            // them.
            applyChatMargin(adapterType, content)
        } else {
            // The link button is required by the layout check but is not kept in the binding;
            // clicks are attached to the content and message views instead.
            ViewLookup.findChildViewById(R.id.infoLinkButton, view) as AppCompatButton?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.infoLinkButton)
                )
            val content = ViewLookup.findChildViewById(R.id.infoLinkContent, view) as LinearLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.infoLinkContent)
                )
            val image = ViewLookup.findChildViewById(R.id.infoLinkImage, view) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.infoLinkImage)
                )
            val message = ViewLookup.findChildViewById(R.id.infoLinkMessage, view) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.infoLinkMessage)
                )
            // Branch 1 reads content, image and message from this binding.
            this.binding = ScreenSectionBinding(
                view as RelativeLayout,
                content,
                image,
                message,
                2
            )
            // Same margin rule as the login-button card.
            applyChatMargin(adapterType, content)
        }
    }

    /**
     * The sender's ordinal picks the layout: ordinal 0 gets the app-user bubble, 1 and 2 share the
     * other-user bubble, 3 gets the chat layout, and any further sender value throws at inflation.
     */
    constructor(
        inflater: LayoutInflater,
        parent: ViewGroup,
        messageSender: MessageSender,
        messageAdapter: ChatMessageAdapter,
        adapterType: ChatActionHandler
    ) : super(
        inflater.inflate(
            when (messageSender.ordinal) {
                0 -> R.layout.item_chat_message_from_app_user
                1, 2 -> R.layout.item_chat_message_from_other_user
                3 -> R.layout.item_chat_message_from_chat
                else -> throw IllegalArgumentException("View type unsupported")
            }, parent, false
        )
    ) {
        // All bubble rows use branch 0 regardless of sender.
        this.viewType = 0
        this.messageAdapter = messageAdapter
        this.adapterType = adapterType
        // The binding is built with the sender because the three bubble layouts differ.
        this.binding = MessageViewBinding(itemView, messageSender)
    }

    /**
     * Called on every bind and rebind of a recycled row; position is the adapter position, and
     * isFirstItem only feeds the bottom margin of the card layouts.
     */
    override fun bindMessage(
        position: Int,
        messageContent: MessageContentBase,
        isFirstItem: Boolean,
        isLastItem: Boolean
    ) {
        val context = this@MessageViewHolder.context
        val viewBinding = this@MessageViewHolder.itemView
        val itemBinding = this@MessageViewHolder.binding
        val adapter = this@MessageViewHolder.messageAdapter
        // Each branch casts binding and the adapter field to what its constructor stored; a
        // mismatched viewType would fail with ClassCastException.
        when (viewType) {
            0 -> {
                itemBinding as MessageViewBinding
                adapter as ChatMessageAdapter

                // Two content kinds reach the bubble layout: delivered messages
                // (ChatMessageContent, possibly a gallery) and queued send actions
                // (ChatMessageAction).
                if (messageContent is ChatMessageContent) {
                    val sender = messageContent.getSender()
                    val message = messageContent.message
                    // Both comparisons must read the tags before they are overwritten on the next
                    // lines; they tell whether this recycled view last showed the same message at
                    // the same revision.
                    val sameUuid = viewBinding.getTag(R.id.VIEW_TAG_UUID) == message.uuid
                    val sameTimestamp = viewBinding.getTag(R.id.VIEW_TAG_UPDATED_AT) == message.updatedAt
                    viewBinding.setTag(R.id.VIEW_TAG_UUID, message.uuid)
                    viewBinding.setTag(R.id.VIEW_TAG_UPDATED_AT, message.updatedAt)
                    // The time label is the queued row's ("Sending…"); a row bound before to the queued message hides it.
                    viewBinding.findViewById<TextView>(R.id.chatMessageTime)?.let(ViewVisibility::hide)

                    val kind = message.kind
                    // Only SHOW and APP_USER messages are recoloured; other kinds keep whatever
                    // colours the layout or an earlier bind left.
                    if (kind == ChatKind.SHOW || kind == ChatKind.APP_USER) {
                        // Apply per-sender colors
                        val customBackground = message.backgroundColor
                        // A non-empty hex value from the message wins, e.g. "FF8800" becomes
                        // "#FF8800"; an unparseable value yields null, and applyColors then leaves
                        // the background untouched rather than falling back to the default.
                        val background: Int? = if (customBackground != null && customBackground.length != 0) {
                            if (customBackground.length != 0) {
                                try {
                                    Color.parseColor("#" + customBackground)
                                } catch (err: Exception) {
                                    null
                                }
                            } else {
                                null
                            }
                        } else {
                            // Without a custom value, app-user bubbles take the adapter's colour
                            // and SHOW bubbles the holder's chat colour.
                            if (kind == ChatKind.APP_USER) adapter.messageBackgroundColor else this@MessageViewHolder.chatMessageBackgroundColor
                        }
                        val customTextColor = message.textColor
                        // Same rule as the background: parsed custom text colour, null when
                        // parsing fails, otherwise the per-kind default.
                        val textColor: Int? = if (customTextColor != null && customTextColor.length != 0) {
                            if (customTextColor.length != 0) {
                                try {
                                    Color.parseColor("#" + customTextColor)
                                } catch (err: Exception) {
                                    null
                                }
                            } else {
                                null
                            }
                        } else {
                            if (kind == ChatKind.APP_USER) adapter.messageTextColor else this@MessageViewHolder.chatMessageTextColor
                        }
                        applyColors(background, textColor)
                    }
                    // Text is rebound only when the row moved to another message or the message
                    // was updated, which avoids re-running emoji scanning and Linkify on every
                    // scroll.
                    if (!sameUuid || !sameTimestamp) {
                        // Media types with ordinals 0 to 2 show the plain text; any later type
                        // gets a fixed notice line prepended to the text.
                        val text = when (message.mediaType().ordinal) {
                            0 -> message.text
                            1 -> message.text
                            2 -> message.text
                            else -> {
                                "Een onbekend type wordt nog niet volledig ondersteund.\n" + message.text
                            }
                        }
                        // Null and empty text both count as no text.
                        if (text != null && text != "") {
                            // Margins change only on a visibility change, so the image and gallery
                            // sit closer to the bubble bottom when no text follows them.
                            if (itemBinding.messageText.visibility == View.GONE) {
                                ViewVisibility.show(itemBinding.messageText)
                                (itemBinding.messageImage.layoutParams as LinearLayout.LayoutParams).bottomMargin =
                                    this@MessageViewHolder.chatMessageImageMarginBottomWithText
                                (itemBinding.galleryLayout.layoutParams as LinearLayout.LayoutParams).bottomMargin =
                                    this@MessageViewHolder.chatMessageImageMarginBottomWithText
                            }
                            // bindText also sets the top margin through applyMargins.
                            bindText(text, sender, position)
                        } else if (itemBinding.messageText.visibility == View.VISIBLE) {
                            ViewVisibility.hide(itemBinding.messageText)
                            (itemBinding.messageImage.layoutParams as LinearLayout.LayoutParams).bottomMargin =
                                this@MessageViewHolder.chatMessageImageMarginBottomWithoutText
                            (itemBinding.galleryLayout.layoutParams as LinearLayout.LayoutParams).bottomMargin =
                                this@MessageViewHolder.chatMessageImageMarginBottomWithoutText
                        }
                    }

                    // Any media other than image or video hides both picture areas; clearing
                    // HAS_IMAGE forces a fresh load if this view later shows an image.
                    if (message.mediaType() != MediaType.IMAGE && message.mediaType() != MediaType.VIDEO) {
                        viewBinding.setTag(R.id.VIEW_TAG_HAS_IMAGE, false)
                        ViewVisibility.hide(itemBinding.messageImage)
                        ViewVisibility.hide(itemBinding.galleryLayout)
                    } else {
                        // Info lists use the info end margin so the wider image content fits.
                        if (adapter.messageAdapterType == ChatMessageAdapterType.INFO) {
                            val params = itemBinding.messageContainer.layoutParams as RelativeLayout.LayoutParams
                            params.leftMargin = this@MessageViewHolder.itemContentMarginStart
                            params.rightMargin = this@MessageViewHolder.itemContentInfoMarginEnd
                            itemBinding.messageContainer.layoutParams = params
                        }
                        // A gallery shows only its first two items, with rounded top and bottom
                        // corners respectively, and clears HAS_IMAGE so that a later single image
                        // is reloaded.
                        if (messageContent is ChatMessageGallery) {
                            viewBinding.setTag(R.id.VIEW_TAG_HAS_IMAGE, false)
                            ViewVisibility.hide(itemBinding.messageImage)
                            ViewVisibility.show(itemBinding.galleryLayout)
                            ViewVisibility.hide(itemBinding.overlay)
                            val items = messageContent.items
                            // Missing items simply leave the matching image empty; a one-item
                            // gallery shows one image.
                            val image1 = items.firstOrNull()?.image
                            val image2 = items.getOrNull(1)?.image
                            if (image1 != null) {
                                ImageLoader.load(
                                    context,
                                    itemBinding.galleryFirstImage,
                                    image1,
                                    CornerType.TOP,
                                    this@MessageViewHolder.chatMessageImageCornerRadius,
                                    Priority.NORMAL,
                                    null
                                )
                            } else {
                                // Clearing the bitmap stops a recycled view from showing the
                                // picture of its previous row.
                                itemBinding.galleryFirstImage.setImageBitmap(null)
                            }
                            if (image2 != null) {
                                val loadListener = GalleryImageLoadListener(this)
                                ImageLoader.load(
                                    context,
                                    itemBinding.gallerySecondImage,
                                    image2,
                                    CornerType.BOTTOM,
                                    this@MessageViewHolder.chatMessageImageCornerRadius,
                                    Priority.NORMAL,
                                    loadListener
                                )
                            } else {
                                itemBinding.gallerySecondImage.setImageBitmap(null)
                            }
                            // The count label shows the items beyond the first, e.g. five items
                            // give 4 after the plus sign.
                            itemBinding.galleryCountText.text = Texts.concat("+", items.size - 1)
                            this@MessageViewHolder.updateTopMargin(position, sender)
                        } else {
                            // A reload is skipped only when the same message, the same image
                            // revision and a loaded image are all on record; a missing revision
                            // tag counts as a match.
                            val hasImageVal = viewBinding.getTag(R.id.VIEW_TAG_HAS_IMAGE) == true
                            val imageUpdatedAt = viewBinding.getTag(R.id.VIEW_TAG_IMAGE_UPDATED_AT)
                            // Example: tags holding revision 100 while the content now carries 200
                            // make sameImage false and the image reloads even for the same uuid.
                            val sameImage = imageUpdatedAt == null || imageUpdatedAt == messageContent.image?.updatedAt
                            if (!sameUuid || !sameImage || !hasImageVal) {
                                ViewVisibility.hide(itemBinding.galleryLayout)
                                val imageView = itemBinding.messageImage
                                ViewVisibility.show(imageView)
                                val image = messageContent.image
                                if (image != null) {
                                    viewBinding.setTag(R.id.VIEW_TAG_HAS_IMAGE, true)
                                    viewBinding.setTag(R.id.VIEW_TAG_IMAGE_UPDATED_AT, image.updatedAt)
                                    // loadImage resizes the view, starts the download and sets the
                                    // top margin.
                                    this@MessageViewHolder.loadImage(image, sender, position)
                                } else {
                                    viewBinding.setTag(R.id.VIEW_TAG_HAS_IMAGE, false)
                                    // Without an image object the view still reserves space from
                                    // the message's own dimensions, or the default height when
                                    // they are not positive.
                                    this@MessageViewHolder.resizeImage(message.imageWidth, message.imageHeight)
                                    imageView.setImageBitmap(null)
                                    this@MessageViewHolder.applyMargins(position, sender)
                                }
                            }
                        }
                        // Click targets depend on layout: a gallery with at least two items gets
                        // one listener per image with its index, everything else uses the single
                        // image view.
                        if (message.mediaType() == MediaType.IMAGE) {
                            if (messageContent is ChatMessageGallery && messageContent.items.size >= 2) {
                                itemBinding.galleryFirstImage.setOnClickListener(
                                    ImageClickListener(
                                        this,
                                        messageContent,
                                        0
                                    )
                                )
                                itemBinding.gallerySecondImage.setOnClickListener(
                                    ImageClickListener(
                                        this,
                                        messageContent,
                                        1
                                    )
                                )
                            } else {
                                // The third argument is 0 for images and 1 for videos.
                                val mediaClickListener = MediaClickListener(this, message, 0)
                                itemBinding.messageImage.setOnClickListener(mediaClickListener)
                            }
                        } else if (message.mediaType() == MediaType.VIDEO) {
                            val mediaClick2 = MediaClickListener(this, message, 1)
                            itemBinding.messageImage.setOnClickListener(mediaClick2)
                        }
                    }
                    // Bubble colours are applied only in chat lists, after text and media, so they
                    // are the final colour step.
                    if (adapter.messageAdapterType == ChatMessageAdapterType.CHAT) {
                        this.applyBubbleColors(viewBinding, itemBinding.messageContainer, messageContent)
                    }
                } else if (messageContent is ChatMessageAction) {
                    // A queued action renders like an app-user bubble with a status label under
                    // it.
                    val action = messageContent.action
                    val text = action.text

                    // Store uuid in tag
                    viewBinding.setTag(R.id.VIEW_TAG_UUID, action.uuid)

                    // Margins and link handling treat queued actions as sent by the app user.
                    val sender = MessageSender.APP_USER

                    // Text
                    if (text != null) {
                        // Colours always come from the adapter here; actions carry no custom
                        // colours.
                        val background = adapter.messageBackgroundColor
                        val textColor = adapter.messageTextColor
                        applyColors(background, textColor)

                        // Same margin switch as for delivered messages, but text is rebound on
                        // every bind since no timestamp is compared.
                        if (itemBinding.messageText.visibility == View.GONE) {
                            ViewVisibility.show(itemBinding.messageText)
                            (itemBinding.messageImage.layoutParams as LinearLayout.LayoutParams).bottomMargin =
                                this.chatMessageImageMarginBottomWithText
                            (itemBinding.galleryLayout.layoutParams as LinearLayout.LayoutParams).bottomMargin =
                                this.chatMessageImageMarginBottomWithText
                        }
                        bindText(text, sender, position)
                    } else if (itemBinding.messageText.visibility == View.VISIBLE) {
                        ViewVisibility.hide(itemBinding.messageText)
                        (itemBinding.messageImage.layoutParams as LinearLayout.LayoutParams).bottomMargin =
                            this.chatMessageImageMarginBottomWithoutText
                        (itemBinding.galleryLayout.layoutParams as LinearLayout.LayoutParams).bottomMargin =
                            this.chatMessageImageMarginBottomWithoutText
                    }

                    // Photo
                    if (action.type == ChatActionType.ADD_CHAT_MESSAGE_WITH_PHOTO) {
                        ViewVisibility.hide(itemBinding.galleryLayout)
                        val imageView = itemBinding.messageImage
                        ViewVisibility.show(imageView)

                        val image = messageContent.image
                        if (image != null) {
                            viewBinding.setTag(R.id.VIEW_TAG_HAS_IMAGE, true)
                            // A null revision tag counts as a match in the delivered-message
                            // branch, so if this row is next bound to a message with the same
                            // uuid, the already shown photo is kept rather than reloaded.
                            viewBinding.setTag(R.id.VIEW_TAG_IMAGE_UPDATED_AT, null)
                            this.loadImage(image, sender, position)
                            // The click reaches the action through ClickAction with code 10.
                            val mediaClick = ClickAction(10, this, action)
                            imageView.setOnClickListener(mediaClick)
                        } else {
                            viewBinding.setTag(R.id.VIEW_TAG_HAS_IMAGE, false)
                            imageView.setImageBitmap(null)
                            // Without an image the view keeps its current height and only the top
                            // margin is updated.
                            this.applyMargins(position, sender)
                        }
                    } else {
                        ViewVisibility.hide(itemBinding.galleryLayout)
                        ViewVisibility.hide(itemBinding.messageImage)
                    }

                    // Queued rows get the content bottom margin so the status label fits under the
                    // bubble.
                    val params = itemBinding.messageContainer.layoutParams as ViewGroup.MarginLayoutParams
                    params.bottomMargin = this.chatMessageContentMarginBottom
                    itemBinding.messageContainer.layoutParams = params
                    // The layout must contain the time view; the non-null assertion throws
                    // otherwise.
                    val time = viewBinding.findViewById<TextView>(R.id.chatMessageTime)!!
                    ViewVisibility.show(time)
                    val status = action.status
                    // FAILED and CANCELLED show the failure text; every other status, including
                    // any future one, shows the sending text.
                    if (status != SendStatus.FAILED && status != SendStatus.CANCELLED) {
                        time.text = context.getString(R.string.chat_message_sending)
                    } else {
                        time.text = context.getString(R.string.chat_message_failed)
                    }
                }
            }
            // Link-preview card: text with detected links, an optional thumbnail with rounded left
            // corners, and URL clicks on both the content and the text.
            1 -> {
                messageContent as ChatMessageContent
                itemBinding as ScreenSectionBinding

                val layout = itemBinding.content
                val title = itemBinding.message
                val message = messageContent.message
                bindMessageLayout(layout, title, message)
                title.text = message.text
                // The second argument is a Linkify mask chosen by this code.
                Linkify.addLinks(title, 15)
                val preview = messageContent.image
                val image = itemBinding.image
                val priority = Priority.NORMAL
                val cornerType = CornerType.LEFT
                if (context != null && preview != null) {
                    // The signature ties the cache entry to updatedAt, so a changed preview image
                    // is fetched again instead of served from cache; a missing timestamp maps to
                    // 0.
                    Glide.with(context).load(preview.url).signature(ObjectKey(preview.updatedAt ?: 0L)).priority(priority)
                        .transform(MultiTransformation(CenterCrop(), CornerTransformation(linkImageCornerRadius, cornerType)))
                        .into(image)
                } else {
                    // Clearing both the Glide request and the drawable keeps a recycled card from
                    // showing or later receiving the previous row's thumbnail.
                    Glide.with(image).clear(image)
                    image.setImageDrawable(null)
                }

                val subtitle = itemBinding.content
                val url = message.url
                // Both listeners share the content; the second argument, 0 or 1, tells them which
                // view was tapped.
                if (url != null && url.length > 0) {
                    val buttonClick = OpenUrlClickListener(this, messageContent, 0)
                    subtitle.setOnClickListener(buttonClick)
                    val subtitleClick = OpenUrlClickListener(this, messageContent, 1)
                    title.setOnClickListener(subtitleClick)
                } else {
                    // Listeners are removed for URL-less messages so a recycled card doesn't open
                    // the previous row's link.
                    subtitle.setOnClickListener(null)
                    title.setOnClickListener(null)
                }

                // messageAdapter holds the ChatMessageAdapterType for this holder, see the second
                // constructor.
                applyInfoBottomMargin(
                    subtitle,
                    messageAdapter as ChatMessageAdapterType,
                    isFirstItem
                )
            }
            2 -> {
                messageContent as ChatMessageContent
                val text = messageContent.message.url
                itemBinding as ParticipantBinding
                // The button gets a listener only when a URL exists; otherwise its previous
                // listener is left as it was.
                if (text != null && text.length > 0) {
                    val click = ClickAction(11, this, messageContent)
                    itemBinding.button.setOnClickListener(click)
                }
                applyInfoBottomMargin(
                    itemBinding.content,
                    messageAdapter as ChatMessageAdapterType,
                    isFirstItem
                )
            }
            else -> {
                // Timetable card: a horizontal strip of slots when collapsed or a vertical list
                // when expanded, sharing state with the adapter by message uuid.
                messageContent as ChatMessageContent
                messageAdapter as TimetableMessageAdapter
                val messageUuid = messageContent.message.uuid
                viewBinding.setTag(R.id.VIEW_TAG_UUID, messageUuid)
                // The adapter keeps the view and content per uuid, presumably so its toggle
                // handler can rebind or measure this row later.
                messageAdapter.itemViews[messageUuid] = viewBinding
                messageAdapter.itemContents[messageUuid] = messageContent
                val collapsed = messageAdapter.collapsedStates
                // Collapsed is the default only for a uuid seen for the first time; an existing
                // state, e.g. after the user expanded the card, survives rebinding.
                if (collapsed[messageUuid] == null) {
                    collapsed[messageUuid] = true
                }
                val channelOrNull = messageContent.timetable
                val channel = channelOrNull?.style()
                val channelTimeSlots = messageContent.timetable?.timeSlots

                val show = messageAdapter.host.show
                val showTimezone = show?.timeZone

                val timetableBinding = ChatTimetableBinding.bind(viewBinding)
                val forecastScrollView = timetableBinding.collapsedScrollView
                val expandedLayout = timetableBinding.expandedTimeSlots
                // Each style colour falls back to an adapter default when the style is absent or
                // the value can't be parsed.
                val backgroundColor = ColorParser.parse(channel?.backgroundColor) ?: messageAdapter.defaultBackgroundColor
                val titleTextColor = ColorParser.parse(channel?.beginTimeColor) ?: messageAdapter.defaultTextColor
                val dateTextColor = ColorParser.parse(channel?.nameColor) ?: messageAdapter.defaultTextColor
                val separatorLineColor = ColorParser.parse(channel?.separatorColor) ?: messageAdapter.defaultTextColor
                val backgroundDividerColor = ColorParser.parse(channel?.toggleColor) ?: messageAdapter.defaultTextColor
                // The title and subtitle text take the style's titleColor and subtitleColor, held
                // here under the names arrowBackgroundColor and arrowIconColor.
                val arrowBackgroundColor = ColorParser.parse(channel?.titleColor) ?: messageAdapter.defaultTitleColor
                val arrowIconColor = ColorParser.parse(channel?.subtitleColor) ?: messageAdapter.defaultTextColor
                timetableBinding.titleText.setTextColor(arrowBackgroundColor)
                timetableBinding.subtitleText.setTextColor(arrowIconColor)
                // Without a style the toggle and fade are hidden but the collapsed state stays as
                // stored, so the slots still render collapsed by default.
                if (channel != null) {
                    val binding = ChatTimetableBinding.bind(viewBinding)
                    val backgroundDivider = binding.fadeView
                    val expander = binding.expandToggle
                    // Zero or one slot cannot be collapsed: the state is forced to expanded and
                    // the toggle hidden, e.g. a single slot always shows as one row in the
                    // expanded list.
                    if (channelTimeSlots == null || channelTimeSlots.size <= 1) {
                        collapsed[messageUuid] = false
                        ViewVisibility.hide(backgroundDivider)
                        ViewVisibility.hide(expander)
                    } else {
                        ViewVisibility.show(backgroundDivider)
                        ViewVisibility.show(expander)
                        // The toggle routes to the adapter with code 9 and this uuid; it flips the
                        // shared collapsed state.
                        expander.setOnClickListener(ClickAction(9, messageAdapter, messageUuid))
                        expander.setColorFilter(
                            backgroundDividerColor,
                            PorterDuff.Mode.SRC_IN
                        )
                        // The fade blends from the adapter's start colour into the card
                        // background, left to right.
                        backgroundDivider.background = GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            intArrayOf(
                                messageAdapter.fadeStartColor,
                                backgroundColor
                            )
                        )
                        // The arrow points one way when collapsed and is rotated half a turn when
                        // expanded; the fade height follows the same state.
                        if (collapsed[messageUuid] == true) {
                            expander.rotation = 0.0f
                            backgroundDivider.layoutParams.height = messageAdapter.collapsedFadeHeight
                        } else {
                            expander.rotation = 180.0f
                            backgroundDivider.layoutParams.height = messageAdapter.expandedFadeHeight
                        }
                    }
                } else {
                    ViewVisibility.hide(timetableBinding.fadeView)
                    ViewVisibility.hide(timetableBinding.expandToggle)
                }

                // Slot rows are rebuilt from scratch on every bind; removeAllViews first keeps a
                // rebind from duplicating them.
                if (channelTimeSlots != null && channelTimeSlots.isNotEmpty()) {
                    ViewVisibility.show(timetableBinding.timeSlotsContainer)
                    val isCollapsed = collapsed[messageUuid] == true
                    val adapterContext = messageAdapter.context
                    if (isCollapsed) {
                        ViewVisibility.hide(expandedLayout)
                        ViewVisibility.show(forecastScrollView)
                        val collapsedTimeSlotLayout = timetableBinding.collapsedTimeSlots
                        collapsedTimeSlotLayout.removeAllViews()
                        try {
                            // mutate keeps the recolour from leaking into other views that share
                            // the drawable's state.
                            val background = forecastScrollView.background as GradientDrawable
                            (background.mutate() as GradientDrawable).setColor(backgroundColor)
                        } catch (err: RuntimeException) {
                            // Recoloring is best effort; the default background stays
                        }
                        // Each slot inflates its own row without attaching it, then is added at
                        // the end of the loop after its texts and colours are set.
                        for (channelTimeSlot in channelTimeSlots) {
                            val collapsedTimeSlotView = LayoutInflater.from(adapterContext)
                                .inflate(R.layout.item_chat_timetable_collapsed_time_slot, collapsedTimeSlotLayout, false)
                            collapsedTimeSlotView as RelativeLayout
                            val timeView = ViewLookup.findChildViewById(R.id.collapsedTimeSlotBeginTime, collapsedTimeSlotView) as TextView?
                                ?: throw NullPointerException(
                                    "Missing required view with ID: " +
                                        collapsedTimeSlotView.resources.getResourceName(R.id.collapsedTimeSlotBeginTime)
                                )
                            val nameView = ViewLookup.findChildViewById(R.id.collapsedTimeSlotName, collapsedTimeSlotView) as TextView?
                                ?: throw NullPointerException(
                                    "Missing required view with ID: " +
                                        collapsedTimeSlotView.resources.getResourceName(R.id.collapsedTimeSlotName)
                                )

                            val beginTime = channelTimeSlot.beginTime
                            // Begin times print as 24-hour HH:mm in the show's time zone when
                            // known, else the device zone; e.g. a slot at 14:05 show time prints
                            // "14:05", and any formatting failure leaves the time empty.
                            val time = try {
                                val format: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                                if (showTimezone != null) {
                                    format.timeZone = showTimezone
                                }
                                format.format(beginTime)
                            } catch (err: RuntimeException) {
                                ""
                            }
                            timeView.text = time
                            nameView.text = channelTimeSlot.name
                            timeView.setTextColor(titleTextColor)
                            nameView.setTextColor(dateTextColor)
                            collapsedTimeSlotLayout.addView(collapsedTimeSlotView)
                        }
                    } else {
                        ViewVisibility.hide(forecastScrollView)
                        ViewVisibility.show(expandedLayout)
                        // Same rebuild rule as the collapsed strip, but as a vertical list with
                        // separator lines.
                        expandedLayout.removeAllViews()
                        try {
                            val background = expandedLayout.background as GradientDrawable
                            (background.mutate() as GradientDrawable).setColor(backgroundColor)
                        } catch (err: RuntimeException) {
                            // Recoloring is best effort; the default background stays
                        }
                        for (channelTimeSlot in channelTimeSlots) {
                            val expandedTimeSlotView = LayoutInflater.from(adapterContext)
                                .inflate(R.layout.item_chat_timetable_expanded_time_slot, expandedLayout, false)
                            expandedTimeSlotView as RelativeLayout
                            val timeView = ViewLookup.findChildViewById(R.id.expandedTimeSlotBeginTime, expandedTimeSlotView) as TextView?
                                ?: throw NullPointerException(
                                    "Missing required view with ID: " +
                                        expandedTimeSlotView.resources.getResourceName(R.id.expandedTimeSlotBeginTime)
                                )
                            val nameView = ViewLookup.findChildViewById(R.id.expandedTimeSlotName, expandedTimeSlotView) as TextView?
                                ?: throw NullPointerException(
                                    "Missing required view with ID: " +
                                        expandedTimeSlotView.resources.getResourceName(R.id.expandedTimeSlotName)
                                )
                            val separatorLine = ViewLookup.findChildViewById(R.id.expandedTimeSlotSeparatorLine, expandedTimeSlotView)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: " +
                                        expandedTimeSlotView.resources.getResourceName(R.id.expandedTimeSlotSeparatorLine)
                                )

                            val beginTime = channelTimeSlot.beginTime
                            val time = try {
                                val format: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                                if (showTimezone != null) {
                                    format.timeZone = showTimezone
                                }
                                format.format(beginTime)
                            } catch (err: RuntimeException) {
                                ""
                            }
                            timeView.text = time
                            nameView.text = channelTimeSlot.name
                            timeView.setTextColor(titleTextColor)
                            nameView.setTextColor(dateTextColor)

                            // The comparison uses equals against the last element, so every row
                            // but the last gets a tinted separator and the last one hides it.
                            if (channelTimeSlot != channelTimeSlots.last()) {
                                if (separatorLine.visibility != View.VISIBLE) {
                                    separatorLine.visibility = View.VISIBLE
                                }
                                separatorLine.setBackgroundColor(separatorLineColor)
                            } else {
                                ViewVisibility.hide(separatorLine)
                            }
                            expandedLayout.addView(expandedTimeSlotView)
                        }
                    }
                } else {
                    // A timetable without slots shows neither strip nor list.
                    ViewVisibility.hide(forecastScrollView)
                    ViewVisibility.hide(expandedLayout)
                }
                // The adapter is told to remeasure after the rows change, since card height
                // depends on the slot count and collapsed state.
                messageAdapter.updateHeights()
                messageAdapter.updateLayout()
                // Here adapterType holds the ChatMessageAdapterType passed to the timetable
                // constructor.
                applyInfoBottomMargin(
                    (itemBinding as ChatTimetableBinding).content,
                    adapterType as ChatMessageAdapterType,
                    isFirstItem
                )
                return
            }
        }
    }

    /**
     * Sets bubble text and sizes it: short texts made only of symbols are drawn larger, CHAT text
     * uses its own size, then margins and links follow.
     */
    fun bindText(text: String, messageSender: MessageSender, position: Int) {
        val textView = (binding as MessageViewBinding).messageText
        // Nothing happens when the view already shows the same text, which also skips the margin
        // update.
        if (textView.text != text) {
            textView.text = text
            // The pattern's matches give a first count; the character scan below may replace it.
            val emojiPattern = Pattern.compile("([\\u20a0-\\u32ff\\ud83c\\udc00-\\ud83d\\udeff\\udbb9\\udce5-\\udbb9\\udcee])")
            val matcher = emojiPattern.matcher(text)
            var emojiCount = 0
            while (matcher.find()) {
                emojiCount++
            }
            // Text made only of symbols counts as emoji; any other character disables the larger sizes
            var consecutiveCount = 0
            var i = 0
            // A text of n symbol or surrogate chars counts at least n/2 emoji; e.g. four surrogate
            // chars give maxEmojis 2, so a pattern count of 0 to 2 becomes 2, while a plain letter
            // anywhere sets -1.
            while (true) {
                if (i >= text.length) {
                    val maxEmojis = consecutiveCount / 2
                    if (emojiCount <= 0 && maxEmojis <= 0) {
                        emojiCount = 0
                    } else if (emojiCount <= maxEmojis) {
                        emojiCount = maxEmojis
                    }
                    break
                }
                val type = Character.getType(text[i])
                if (type != Character.SURROGATE.toInt() && type != Character.OTHER_SYMBOL.toInt()) {
                    emojiCount = -1
                    break
                }
                consecutiveCount++
                i++
            }

            val currentTextSize = this@MessageViewHolder.chatMessageTextSize
            // One emoji is drawn at three times the base size, two at twice, three at 1.5 times;
            // 0, -1 or four and more keep the base size.
            when (emojiCount) {
                1 -> textView.setTextSize(0, currentTextSize * 3)
                2 -> textView.setTextSize(0, currentTextSize * 2)
                3 -> textView.setTextSize(0, currentTextSize * 1.5f)
                else -> textView.setTextSize(0, currentTextSize)
            }

            // CHAT text always uses its own size, overriding any emoji enlargement.
            if (messageSender == MessageSender.CHAT) {
                textView.setTextSize(0, this@MessageViewHolder.chatMessageChatTextSize)
            }
            applyMargins(position, messageSender)

            if (textView.text != null) {
                // Links are detected for app-user, other-user and SHOW senders only; the second
                // argument is a Linkify mask.
                if (messageSender == MessageSender.APP_USER || messageSender == MessageSender.OTHER_USER || messageSender == MessageSender.SHOW) {
                    Linkify.addLinks(textView, 7)
                }
            }
        }
    }

    /**
     * Sizes the image view from the preview dimensions first, so space is reserved before the
     * bitmap arrives.
     */
    fun loadImage(linkPreview: LinkPreview, messageSender: MessageSender, position: Int) {
        resizeImage(linkPreview.width.toInt(), linkPreview.height.toInt())
        val imageView = (binding as MessageViewBinding).messageImage
        val context = this@MessageViewHolder.context
        val urlHttps = linkPreview.url
        val updatedAt = linkPreview.updatedAt ?: 0L
        // A smaller-radius thumbnail request is shown while the full image loads; both share the
        // updatedAt signature so a new revision bypasses cached copies.
        val thumbnail = Glide.with(context)
            .load(urlHttps)
            .signature(ObjectKey(updatedAt))
            .Y()
            .transform(CenterCrop(), RoundedCorners(this@MessageViewHolder.chatMessageThumbnailCornerRadius))
        Glide.with(context).load(urlHttps).thumbnail(thumbnail).signature(ObjectKey(updatedAt))
            .transform(CenterCrop(), RoundedCorners(this@MessageViewHolder.chatMessageImageCornerRadius)).into(imageView)
        // Images always get the larger top margin, unlike text-only bubbles.
        updateTopMargin(position, messageSender)
    }

    /**
     * Only the height is set; it is scaled to the screen width minus the start margin and the chat
     * or info end margin.
     */
    fun resizeImage(imageWidth: Int, imageHeight: Int) {
        val imageView = (binding as MessageViewBinding).messageImage
        if (imageWidth > 0 && imageHeight > 0) {
            val availableSpace = itemContentMarginStart + if ((messageAdapter as ChatMessageAdapter).messageAdapterType == ChatMessageAdapterType.CHAT) { itemContentChatMarginEnd } else { itemContentInfoMarginEnd }
            val availableSpaceValue = (context.resources.displayMetrics.widthPixels - availableSpace).toFloat()
            val width = imageWidth.toFloat()
            val height = imageHeight.toFloat()
            // Cap the height at 1.25x the width and the width at 10x the height
            val imageHeightValue = if (!(height / width <= 1.25f)) { width * 1.25f } else { height }
            // Example: a 3000x100 panorama has a width ratio of 30, so width is capped at 1000 and
            // height becomes 100/1000*880 = 88 px.
            val imageWidthValue = if (width / height <= 10.0f) { width } else { 10.0f * height }
            imageView.layoutParams.height = (imageHeightValue / imageWidthValue * availableSpaceValue).toInt()
        } else {
            // Zero or negative dimensions get the fixed default height.
            imageView.layoutParams.height = this@MessageViewHolder.chatMessageImageHeight
        }
    }

    /**
     * Position 1 gets the first-row top margin; other positions get no top margin, except CHAT
     * senders who get the normal one.
     */
    fun applyMargins(position: Int, messageSender: MessageSender) {
        val itemLayout = (binding as MessageViewBinding).messageContainer
        when (position) {
            1 -> (itemLayout.layoutParams as RelativeLayout.LayoutParams).topMargin = this@MessageViewHolder.chatMessageFirstMarginTop
            else -> (itemLayout.layoutParams as RelativeLayout.LayoutParams).topMargin = this@MessageViewHolder.chatMessageNoMarginTop
        }
        if (messageSender == MessageSender.CHAT) {
            when (position) {
                1 -> (itemLayout.layoutParams as RelativeLayout.LayoutParams).topMargin = this@MessageViewHolder.chatMessageFirstMarginTop
                else -> (itemLayout.layoutParams as RelativeLayout.LayoutParams).topMargin = this@MessageViewHolder.chatMessageMarginTop
            }
        }
    }

    /**
     * Sets the top margin for rows with an image: SHOW senders always get the first-row margin,
     * others the first-row margin at position 1 and the normal one elsewhere.
     */
    fun updateTopMargin(position: Int, messageSender: MessageSender) {
        val marginTop = this@MessageViewHolder.chatMessageMarginTop
        val firstMarginTop = this@MessageViewHolder.chatMessageFirstMarginTop
        val chatMessage = (binding as MessageViewBinding).messageContainer
        if (messageSender != MessageSender.SHOW) {
            when (position) {
                1 -> (chatMessage.layoutParams as RelativeLayout.LayoutParams).topMargin = firstMarginTop
                else -> (chatMessage.layoutParams as RelativeLayout.LayoutParams).topMargin = marginTop
            }
        } else {
            (chatMessage.layoutParams as RelativeLayout.LayoutParams).topMargin = firstMarginTop
        }
        val adapter = messageAdapter as ChatMessageAdapter
        // In info lists every image row ends with the normal top margin, overriding the sender
        // rules above.
        if (adapter.messageAdapterType == ChatMessageAdapterType.INFO) {
            (chatMessage.layoutParams as RelativeLayout.LayoutParams).topMargin = marginTop
        }
    }

    /**
     * Recolours the text bubble; a null colour leaves that property unchanged.
     */
    fun applyColors(backgroundColor: Int?, textColor: Int?) {
        val message = (binding as MessageViewBinding).messageText
        // The colour tag skips mutating the drawable again when this view already shows that
        // colour.
        if (backgroundColor != null && message.getTag(R.id.VIEW_TAG_BACKGROUND_COLOR) != backgroundColor) {
            try {
                // A background that is not a GradientDrawable throws ClassCastException, which is
                // caught, yet the colour tag is still stored.
                val background = message.background as GradientDrawable
                val mutableBackground = background.mutate() as GradientDrawable
                mutableBackground.setColor(backgroundColor)
            } catch (err: RuntimeException) {
                // Recoloring is best effort; the default background stays
            }
            message.setTag(R.id.VIEW_TAG_BACKGROUND_COLOR, backgroundColor)
        }
        // Text colour is set on every call because it is cheap and carries no cache tag.
        if (textColor != null) {
            message.setTextColor(textColor)
        }
    }
}
