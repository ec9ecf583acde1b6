package chat.viewholder

import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.signature.ObjectKey
import com.garnoro.close.ui.chat.view.ChatAvatarAndTimeView
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import kotlin.math.abs
import kotlin.math.roundToInt
import nl.meetmijntijd.grandmasmarathon.R
import messagecontent.MessageContent
import messagecontent.MessageContentBase
import model.ChatMessage
import adapter.ChatMessageAdapterType
import types.MessageType
import types.SenderType
import extensions.hide
import extensions.show
import datetime.DATE_TIME_FORMAT
import datetime.DATE_YEAR_TIME_FORMAT
import datetime.TIME_FORMAT
import textutil.extractFirstName

/**
 * Every field below is read once, when the holder is built, so a holder keeps the values of the
 * configuration it was created in.
 */
abstract class ChatMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val resources: Resources = view.resources
    val context: Context = view.context

    val infoItemCornerRadius =
        resources.getDimensionPixelSize(R.dimen.info_item_corner_radius)

    val chatMessageBackgroundColor =
        context.getColor(R.color.chatMessageBackground)

    val chatMessageTextColor =
        context.getColor(R.color.chatMessageText)

    val chatMessageTextSize =
        resources.getDimension(R.dimen.chat_message_text_size)

    val chatMessageChatTextSize =
        resources.getDimension(R.dimen.chat_message_chat_text_size)

    val chatMessageImageCornerRadius =
        resources.getDimensionPixelSize(R.dimen.chat_message_image_corner_radius)

    val chatMessageShowMarginSides =
        resources.getDimensionPixelSize(R.dimen.chat_message_show_margin_sides)

    /**
     * Doubling before rounding keeps a fractional hairline's share: 1.25px becomes 2.5 and rounds
     * to 3, where rounding first would give 2.
     */
    val chatMessageHairlineTwice = resources.getDimension(R.dimen.chat_message_hairline)
        .times(2).roundToInt()

    val chatMessageImageHeight =
        resources.getDimensionPixelSize(R.dimen.chat_message_image_height)

    /**
     * A tenth of the corner radius, rounded to whole pixels; a 24px radius gives 2.
     */
    val chatMessageImageCornerRadiusTenth =
        resources.getDimension(R.dimen.chat_message_image_corner_radius).times(0.1f).roundToInt()

    val chatMessageImageMarginBottomWithoutText =
        resources.getDimensionPixelSize(R.dimen.chat_message_image_margin_bottom_without_text)

    val chatMessageImageMarginBottomWithText =
        resources.getDimensionPixelSize(R.dimen.chat_message_image_margin_bottom_with_text)

    val chatMessageMarginTop =
        resources.getDimensionPixelSize(R.dimen.chat_message_margin_top)

    val chatMessageContentMarginBottomWithText =
        resources.getDimensionPixelSize(R.dimen.chat_message_content_margin_bottom_with_text)

    val chatMessageNoMarginTop =
        resources.getDimensionPixelSize(R.dimen.chat_message_no_margin_top)

    val chatMessageFirstMarginTop =
        resources.getDimensionPixelSize(R.dimen.chat_message_first_margin_top)

    val itemContentMarginStart =
        resources.getDimensionPixelSize(R.dimen.item_content_margin_start)

    val itemContentInfoMarginEnd =
        resources.getDimensionPixelSize(R.dimen.item_content_info_margin_end)

    val itemContentChatMarginEnd =
        resources.getDimensionPixelSize(R.dimen.item_content_chat_margin_end)

    val chatMessageHairlineTwiceValue =
        resources.getDimension(R.dimen.chat_message_hairline)
            .times(2).roundToInt()

    val itemContentImageHeight =
        resources.getDimensionPixelSize(R.dimen.item_content_image_height)

    val itemCarouselHorizontalMargin =
        resources.getDimensionPixelSize(R.dimen.item_carousel_horizontal_margin)

    val itemCarouselContentHorizontalMargin =
        resources.getDimensionPixelSize(R.dimen.item_carousel_content_horizontal_margin)

    /**
     * Bubble background for the info-item message types when a message brings no color of its own.
     */
    val pageBackgroundColor = context.getColor(R.color.background)

    /**
     * Bubble background for every other message type that brings no color of its own.
     */
    val chatMessageFallbackBackgroundColor = context.getColor(R.color.chatMessageBackground)

    val chatMessageContentMarginTop =
        resources.getDimensionPixelSize(R.dimen.chat_message_content_margin_top)

    val chatMessageContentMarginTopWithSender =
        resources.getDimensionPixelSize(R.dimen.chat_message_content_margin_top_with_sender)

    val chatMessageContentMarginBottom =
        resources.getDimensionPixelSize(R.dimen.chat_message_content_margin_bottom)

    val chatMessageContentMarginBottomWithAvatar =
        resources.getDimensionPixelSize(R.dimen.chat_message_content_margin_bottom_with_avatar)

    val chatMessageTimeMarginLeft =
        resources.getDimensionPixelSize(R.dimen.chat_message_time_margin_left)

    val chatMessageTimeMarginLeftWithAvatar =
        resources.getDimensionPixelSize(R.dimen.chat_message_time_margin_left_with_avatar)

    val itemContentMarginBottom =
        resources.getDimensionPixelSize(R.dimen.item_content_margin_bottom)

    val itemContentLastItemMarginBottom =
        resources.getDimensionPixelSize(R.dimen.item_content_last_item_margin_bottom)

    /**
     * Empty by default; subclasses override it to fill their own views and call the helpers below.
     */
    open fun bindMessage(
        adapterPosition: Int,
        message: MessageContentBase,
        isCarousel: Boolean,
        isFirstCarouselItem: Boolean
    ) = Unit

    open fun onViewRecycled() = Unit

    /**
     * Only CHAT items get the chat end margin; other adapter types keep whatever right margin the
     * view already has.
     */
    fun applyChatMargin(messageAdapterType: ChatMessageAdapterType, content: ViewGroup) {
        if (messageAdapterType == ChatMessageAdapterType.CHAT) {
            content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                rightMargin = itemContentChatMarginEnd
            }
        }
    }

    /**
     * Sizes an image to the usable screen width while keeping the message's aspect ratio, where
     * usable width is screen width minus carousel spacing, the content's left and right margins
     * and the doubled hairline. Example: a 1000x500 image on a 1080px screen with 80px of extra
     * size has 1000px available and gets height 500*1000/1000 = 500.
     */
    fun applyImageSize(
        imageView: ImageView,
        content: ViewGroup,
        chatMessage: ChatMessage,
        isFirstCarouselItem: Boolean,
        isCarousel: Boolean
    ) {
        var carouselExtraHorizontalMargin = 0

        // The first carousel item takes the chat end margin, removes the carousel content margin
        // and adds one carousel margin; later items add a carousel margin on each side.
        if (isCarousel && isFirstCarouselItem) {
            carouselExtraHorizontalMargin =
                itemContentChatMarginEnd - itemCarouselContentHorizontalMargin + itemCarouselHorizontalMargin
        } else if (isCarousel) {
            carouselExtraHorizontalMargin = itemCarouselHorizontalMargin * 2
        }

        // Falls back to the info-item start and end margins when the content has no layout params
        // or its params carry no margins.
        val contentHorizontalMargins = content.layoutParams?.let {
            if (it is ViewGroup.MarginLayoutParams) {
                it.leftMargin + it.rightMargin
            } else {
                null
            }
        } ?: (itemContentMarginStart + itemContentInfoMarginEnd)

        val horizontalExtraSize =
            carouselExtraHorizontalMargin + contentHorizontalMargins + chatMessageHairlineTwice

        val context = itemView.context

        // Without both image dimensions, or when the extra size uses up the whole screen width,
        // the fixed itemContentImageHeight is used instead.
        val newHeight: Int? =
            if (chatMessage.imageHeight > 0 && chatMessage.imageWidth > 0) {
                val screenWidth = context.resources.displayMetrics.widthPixels

                val available =
                    screenWidth - horizontalExtraSize

                // Multiplying before dividing keeps precision in integer math: 333 high by 1000
                // wide with 1000px available gives 333, where dividing first would give 0.
                if (available > 0) {
                    (chatMessage.imageHeight * available) / chatMessage.imageWidth
                } else {
                    null
                }
            } else {
                null
            }

        if (newHeight != null) {
            imageView.layoutParams.height = newHeight
        } else {
            imageView.layoutParams.height = itemContentImageHeight
        }
    }

    /**
     * Sets up sender label, timestamp, avatar and content margins for one message. The content's
     * margin params are edited on the existing object and assigned back at the end; the cast
     * throws unless the content's params carry margins.
     */
    fun bindMessageLayout(
        chatMessageView: View,
        chatMessageViewContent: ViewGroup,
        chatMessageContent: MessageContent
    ) {

        val chatMessageViewContentLayoutParams = chatMessageViewContent
            .layoutParams as ViewGroup.MarginLayoutParams

        // The non-null assertion throws if the layout has no itemChatMessageSender view.
        val itemChatMessageSender =
            chatMessageView.findViewById<TextView>(R.id.itemChatMessageSender)!!

        // Sender label

        if (chatMessageContent.isChatStyle()) {
            val senderName = chatMessageContent.sender?.name

            // The sender row shows only when requested and a name exists, and the content then
            // moves down by the larger top margin to make room for it.
            if (chatMessageContent.showSender && senderName != null) {
                itemChatMessageSender.show()
                itemChatMessageSender.text = senderName
                chatMessageViewContentLayoutParams.topMargin = chatMessageContentMarginTopWithSender
            } else {
                itemChatMessageSender.hide()
                chatMessageViewContentLayoutParams.topMargin = chatMessageContentMarginTop
            }
        }


        // Time, avatar and bottom margin are handled only for text, image and video messages or
        // any chat-style message; for others these views and the bottom margin keep their current
        // state.
        chatMessageContent.chatMessage.let { chatMessage ->
            if (
                chatMessage.messageType() == MessageType.TEXT
                || chatMessage.messageType() == MessageType.IMAGE
                || chatMessage.messageType() == MessageType.VIDEO
                || chatMessageContent.isChatStyle()
            ) {
                // Time, avatar and bottom margin of the content

                val chatAvatarAndTimeView =
                    chatMessageView.findViewById<ChatAvatarAndTimeView>(R.id.chatSenderAndTime)!!

                if (chatMessageContent.showTime) {
                    var chatMessageTime = ""

                    // With no date the time stays an empty string, yet the time view is still
                    // shown below.
                    chatMessage.date?.let { date ->
                        val now = Date()

                        // abs treats messages up to a minute in the future like those up to a
                        // minute old, so small clock differences still read as now.
                        if (abs(now.time - date.time) < 60_000) {
                            chatMessageTime = context.getString(R.string.chat_message_now)
                        } else {
                            val calendar = GregorianCalendar().apply { time = now }
                            val messageCalendar = GregorianCalendar().apply { time = date }
                            // The format goes from coarse to fine: another year shows date, year
                            // and time; the same year but another day shows date and time; the
                            // same day shows time only. Example: a message from late on the last
                            // evening of the previous year, seen minutes after midnight, uses the
                            // year format.
                            if (calendar.get(Calendar.YEAR)
                                != messageCalendar.get(Calendar.YEAR)
                            ) {
                                chatMessageTime =
                                    DATE_YEAR_TIME_FORMAT.format(date)
                            } else if (calendar.get(Calendar.DAY_OF_YEAR)
                                != messageCalendar.get(Calendar.DAY_OF_YEAR)) {
                                chatMessageTime =
                                    DATE_TIME_FORMAT.format(date)
                            } else {
                                chatMessageTime = TIME_FORMAT.format(date)
                            }
                        }
                    }

                    // Chat-style messages put the time inside the avatar-and-time view; others use
                    // the separate chatMessageTime view.
                    if (chatMessageContent.isChatStyle()) {
                        val chatMessageTimeView = chatAvatarAndTimeView.binding.time as TextView
                        chatMessageTimeView.show()
                        chatMessageTimeView.text = chatMessageTime

                    } else {
                        val chatMessageTimeView =
                            chatMessageView.findViewById<TextView>(R.id.chatMessageTime)!!
                        chatMessageTimeView.show()
                        chatMessageTimeView.text = chatMessageTime
                    }

                    val chatMessageSenderAndTime =
                        chatMessageView.findViewById<ChatAvatarAndTimeView>(R.id.chatSenderAndTime)!!

                    // Avatar and timestamp margin apply only to chat-style messages; for others
                    // only the bottom margin changes.
                    if (chatMessageContent.isChatStyle()) {
                        if (chatMessageContent.showAvatar) {
                            val nameAndAvatar = chatMessageContent.sender

                            val avatar = chatMessageSenderAndTime.binding.avatar
                            val thumbnail = nameAndAvatar?.thumbnail
                            val firstName = chatMessageSenderAndTime.binding.firstName

                            // With a thumbnail the image replaces the first-name text; without one
                            // the first name is shown with a white placeholder image.
                            if (thumbnail != null) {
                                firstName.hide()

                                // The cache key is the Glide signature, so a new key forces a
                                // fresh load even when the URL is unchanged. Nothing is loaded
                                // when the view has no context.
                                chatMessageSenderAndTime.context?.let { avatarContext ->
                                    Glide.with(avatarContext)
                                        .load(thumbnail.url)
                                        .signature(ObjectKey(thumbnail.cacheKey))
                                        .priority(Priority.NORMAL)
                                        .into(avatar)
                                }

                            } else {
                                firstName.show()

                                firstName.text =
                                    nameAndAvatar?.let {
                                        // Tildes are removed before the first name is taken from
                                        // the name; with no sender the text is set to null.
                                        extractFirstName(it.name.replace("~", ""))
                                    }

                                // Clearing cancels any earlier load into this view, so a late
                                // image from a previous bind cannot cover the placeholder.
                                Glide.with(avatar).clear(avatar)
                                avatar.setImageResource(android.R.color.white)
                            }

                            avatar.show()

                            // Timestamp margin and content bottom margin both depend on whether
                            // the avatar shows, so each branch sets the pair together.
                            chatMessageSenderAndTime.setTimestampLeftMargin(
                                chatMessageTimeMarginLeftWithAvatar
                            )

                            chatMessageViewContentLayoutParams
                                .bottomMargin = chatMessageContentMarginBottomWithAvatar

                        } else {
                            chatMessageSenderAndTime.binding.avatar.hide()
                            chatMessageSenderAndTime.binding.firstName.hide()

                            chatMessageSenderAndTime.setTimestampLeftMargin(
                                chatMessageTimeMarginLeft
                            )

                            chatMessageViewContentLayoutParams
                                .bottomMargin = chatMessageContentMarginBottomWithText
                        }

                    } else {
                        chatMessageViewContentLayoutParams.bottomMargin =
                            chatMessageContentMarginBottomWithText
                    }

                } else {
                    // With no time shown, the plain bottom margin is used and the time view of the
                    // matching style is hidden.
                    chatMessageViewContentLayoutParams.bottomMargin =
                        chatMessageContentMarginBottom

                    if (chatMessageContent.isChatStyle()) {
                        val chatMessageTimeView = chatAvatarAndTimeView.binding.time as TextView
                        chatMessageTimeView.hide()
                    } else {
                        chatMessageView.findViewById<TextView>(R.id.chatMessageTime)!!.hide()
                    }

                    // Avatar and first name are hidden here only for OTHER_USER and SHOW senders;
                    // other sender types keep whatever state these views had.
                    if (chatMessage.senderType == SenderType.OTHER_USER ||
                        chatMessage.senderType == SenderType.SHOW
                    ) {
                        chatAvatarAndTimeView.binding.avatar.hide()
                        chatAvatarAndTimeView.binding.firstName.hide()
                    }
                }
            }
        }

        // Assigning the params back requests a new layout, which the in-place edits above do not
        // do by themselves.
        chatMessageViewContent.layoutParams = chatMessageViewContentLayoutParams
    }

    /**
     * Colors only SHOW messages. Each color is a hex string without the leading hash, or a default
     * when the string is null or empty; for example FF0000 is parsed as #FF0000. A string that
     * parseColor rejects gives null, and that color is then left unchanged.
     */
    fun applyBubbleColors(
        container: ViewGroup,
        textView: TextView,
        message: ChatMessage
    ) {
        if (message.senderType != SenderType.SHOW) {
            return
        }

        val bgColor =
            message.backgroundColor.let {
                if (it.isNullOrEmpty()) {
                    // Message types at ordinals 6, 8 and 10 use the page background
                    val isInfoItem =
                        when (message.messageType().ordinal) {
                            6, 8, 10 -> true
                            else -> false
                        }

                    if (isInfoItem) {
                        pageBackgroundColor
                    } else {
                        chatMessageFallbackBackgroundColor
                    }

                } else {
                    if (it.isNotEmpty()) {
                        try {
                            Color.parseColor("#$it")
                        } catch (_: Exception) {
                            null
                        }
                    } else {
                        null
                    }
                }
            }

        val fgColor =
            message.textColor.let {
                if (it.isNullOrEmpty()) {
                    chatMessageTextColor
                } else {
                    if (it.isNotEmpty()) {
                        try {
                            Color.parseColor("#$it")
                        } catch (_: Exception) {
                            null
                        }
                    } else {
                        null
                    }
                }
            }

        // The last applied background color is kept in a tag on the container, so a rebind with
        // the same color skips the drawable work.
        if (
            bgColor != null &&
            container.getTag(R.id.VIEW_TAG_BACKGROUND_COLOR) != bgColor
        ) {
            // Both drawables are mutated before the color is set, so the change stays on this view
            // and does not reach other views sharing the same drawable state.
            try {
                (((((container.background as LayerDrawable)
                    .mutate() as LayerDrawable)
                    .findDrawableByLayerId(android.R.id.background) as GradientDrawable)
                    .mutate() as GradientDrawable))
                    .setColor(bgColor)
            } catch (e: RuntimeException) {
                // Background is not a layered gradient drawable; it stays as it is
            }

            // The tag is set even after a failed cast, so the same color is not tried again on
            // that view.
            container.setTag(R.id.VIEW_TAG_BACKGROUND_COLOR, bgColor)
        }

        if (
            fgColor != null &&
            container.getTag(R.id.VIEW_TAG_TEXT_COLOR) != fgColor
        ) {
            textView.setTextColor(fgColor)

            textView.setTag(R.id.VIEW_TAG_TEXT_COLOR, fgColor)
        }
    }

    /**
     * Only INFO items get a bottom margin here, with a separate value for the last item; other
     * adapter types keep their current bottom margin.
     */
    fun applyInfoBottomMargin(
        view: ViewGroup,
        messageAdapterType: ChatMessageAdapterType,
        isLast: Boolean
    ) {
        if (messageAdapterType == ChatMessageAdapterType.INFO) {
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                if (isLast) {
                    bottomMargin = itemContentLastItemMarginBottom
                } else {
                    bottomMargin = itemContentMarginBottom
                }
            }
        }
    }

}
