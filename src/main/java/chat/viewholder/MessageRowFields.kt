package chat.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.binding.ScreenSectionBinding
import com.bumptech.glide.RequestBuilder
import content.MessageContent
import model.ChatMessage
import nl.meetmijntijd.grandmasmarathon.R

// The views of the link row's binding (ScreenSectionBinding variant 2) by role.
val ScreenSectionBinding.content: ViewGroup get() = view2 as ViewGroup
val ScreenSectionBinding.image: ImageView get() = view4 as ImageView
val ScreenSectionBinding.message: TextView get() = view as TextView

val MessageViewHolder.chatMessageThumbnailCornerRadius: Int
    get() = resources.getDimensionPixelSize(R.dimen.chat_message_thumbnail_corner_radius)

val MessageViewHolder.linkImageCornerRadius: Int
    get() = resources.getDimensionPixelSize(R.dimen.link_image_corner_radius)

/** Colours a bubble row of [itemView]: its container and the bubble's text. */
fun MessageViewHolder.applyBubbleColors(itemView: View, container: ViewGroup, content: MessageContent) =
    applyBubbleColors(container, (binding as MessageViewBinding).messageText, content.chatMessage)

/** The link row's layout: the card and its text coloured as the message says. */
fun MessageViewHolder.bindMessageLayout(content: ViewGroup, text: TextView, message: ChatMessage) =
    applyBubbleColors(content, text, message)

/** Glide's request without its cross-fade (the minified name the image thumbnails use). */
fun <T> RequestBuilder<T>.Y(): RequestBuilder<T> = dontAnimate()
