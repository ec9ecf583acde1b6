/*
 * Binds a web page chat row. The constructor inflates the layout, looks up each required child
 * view in order, wraps them in a binding and sets the content margins once. bindMessage colours
 * the bubble and shows the image spacer only when there is text. It fills the title, body and
 * button, picks full or top-only image rounding depending on whether body, button or title is
 * non-empty, and loads the image. Messages with detail content get a read-more button, truncated
 * text and a tap that opens the detail dialog; others get full text and a tap that opens the URL.
 */
package chat.viewholder

import adapter.ChatMessageAdapterType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentManager
import cache.ImageSignature
import chatcontent.MessageContent
import chatcontent.MessageContentBase
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.garnoro.close.ui.chat.ChatFragment
import com.garnoro.close.ui.chat.view.ChatAvatarAndTimeView
import corners.RoundedCornerType
import crop.CropTransformation
import model.ChatMessage
import app.binding.FilterBottomSheetBinding
import nl.meetmijntijd.grandmasmarathon.R
import strings.hasText
import transform.CombinedTransformation
import util.CornerRoundingTransformation
import viewext.bindText
import viewext.hide
import viewext.show
import views.ViewLookup

class WebPageViewHolder(
    inflater: LayoutInflater,
    viewParent: ViewGroup,
    val chatFragment: ChatFragment,
    val compactMargins: Boolean,
    val messageAdapterType: ChatMessageAdapterType,
    val fragmentManager: FragmentManager,
) : ChatMessageViewHolder(inflater.inflate(R.layout.item_chat_web_page, viewParent, false)) {

    /**
     * Assigned exactly once in init; if any required view is missing, init throws instead of
     * leaving this unset.
     */
    val binding: FilterBottomSheetBinding

    init {
        val view = itemView
        // Id of the view being looked up, reported when it is missing
        var missingId = R.id.chatSenderAndTime
        // Stays null unless every lookup succeeds. missingId is updated before each lookup, so the
        // exception names the first absent view.
        var found: FilterBottomSheetBinding? = null
        // The sender-and-time and sender views are only checked for presence; they are not passed
        // to the binding.
        if (ViewLookup.findChildViewById(R.id.chatSenderAndTime, view) as ChatAvatarAndTimeView? != null) {
            missingId = R.id.itemChatMessageSender
            if (ViewLookup.findChildViewById(R.id.itemChatMessageSender, view) as TextView? != null) {
                missingId = R.id.webPageBody
                val body = ViewLookup.findChildViewById(R.id.webPageBody, view) as TextView?
                if (body != null) {
                    missingId = R.id.webPageButton
                    val button = ViewLookup.findChildViewById(R.id.webPageButton, view) as AppCompatButton?
                    if (button != null) {
                        missingId = R.id.webPageContent
                        val content = ViewLookup.findChildViewById(R.id.webPageContent, view) as LinearLayout?
                        if (content != null) {
                            missingId = R.id.webPageImage
                            val image = ViewLookup.findChildViewById(R.id.webPageImage, view) as ImageView?
                            if (image != null) {
                                missingId = R.id.webPageImageSpacer
                                val spacer = ViewLookup.findChildViewById(R.id.webPageImageSpacer, view) as Space?
                                if (spacer != null) {
                                    // If the root is not a RelativeLayout, this cast throws
                                    // ClassCastException instead of the missing-view error.
                                    val root = view as RelativeLayout
                                    missingId = R.id.webPageTitle
                                    val title = ViewLookup.findChildViewById(R.id.webPageTitle, view) as TextView?
                                    if (title != null) {
                                        found = FilterBottomSheetBinding(root, image, body, button, content, spacer, title, 1)
                                        // Compact rows use the carousel side margins on the
                                        // content and drop its bottom margin. Other rows take
                                        // their margins from applyChatMargin.
                                        if (compactMargins) {
                                            val mp = content.layoutParams as ViewGroup.MarginLayoutParams
                                            mp.apply {
                                                leftMargin = itemCarouselContentHorizontalMargin
                                                rightMargin = itemCarouselContentHorizontalMargin
                                                bottomMargin = 0
                                            }
                                            // Reassigning the params makes the changed margins
                                            // take effect on the next layout.
                                            content.layoutParams = mp
                                        } else {
                                            applyChatMargin(messageAdapterType, content)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view is present except webPageTitle, missingId holds webPageTitle and
        // the message reports its resource name.
        binding = found
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun bindMessage(position: Int, message: MessageContentBase, isLast: Boolean, isSelected: Boolean) {
        // Assumes the content is a MessageContent; other MessageContentBase subtypes throw
        // ClassCastException here.
        message as MessageContent
        val infoView = binding.sixthView as LinearLayout
        // Update info background color
        infoView.applyBubbleColors((binding.fourthView as TextView), message.chatMessage)

        // Show the image spacer only when there is any text
        val hasTitle = message.chatMessage.title.hasText()
        val spacerView = binding.seventhView as Space
        // Detail content counts too, so a message whose only text is detail content still shows
        // the spacer.
        if (hasTitle || message.chatMessage.body.hasText() || message.chatMessage.buttonText.hasText() || message.chatMessage.detailContent.hasText())
            spacerView.show()
        else
            spacerView.hide()

        // Set title text
        (binding.eighthView as TextView).bindText(message.chatMessage.title)

        // Set body text
        (binding.fourthView as TextView).bindText(message.chatMessage.body)

        // Set button text
        (binding.fifthView as AppCompatButton).bindText(message.chatMessage.buttonText)

        // Update image
        val background: Int
        val roundedCorner: RoundedCornerType
        val currentBody = message.chatMessage.body
        // The rounding choice below uses plain non-empty checks rather than hasText, and detail
        // content plays no part in it.
        val hasBody = currentBody != null && currentBody.isNotEmpty()
        val currentButton = message.chatMessage.buttonText
        val hasButton = currentButton != null && currentButton.isNotEmpty()
        val currentTitle = message.chatMessage.title
        val hasTitlePost = currentTitle != null && currentTitle.isNotEmpty()
        // Example: an image-only message with null body, button and title gets ALL rounding and
        // the fully rounded background. Any non-empty one of the three gives TOP rounding.
        if (!hasBody && !hasButton && !hasTitlePost) {
            // we have no body/button/title, round everything
            roundedCorner = RoundedCornerType.ALL
            background = R.drawable.close_item_widget
        } else {
            roundedCorner = RoundedCornerType.TOP
            background = R.drawable.close_item_widget_top_rounded
        }
        val imageView = binding.thirdView as ImageView
        // The background is chosen together with the corner type above, so the two always match.
        imageView.setBackgroundResource(background)
        val isChat = messageAdapterType == ChatMessageAdapterType.CHAT
        imageView.applyImageSize(
            binding.sixthView as LinearLayout,
            message.chatMessage,
            isChat,
            compactMargins)

        val context = itemView.context
        val image = message.image
        // The load is skipped without a context or image. The signature keys Glide's cache, so a
        // changed signature reloads the same URL.
        if (context != null && image != null) Glide.with(
            context
        ).load(image.url).signature(ImageSignature(image.signature)).priority(Priority.NORMAL)
            .transform(CombinedTransformation(CropTransformation(), CornerRoundingTransformation(infoItemCornerRadius, roundedCorner))).into(
                imageView
            )

        // Set click handler
        if (message.chatMessage.detailContent.hasText()) {
            (binding.fifthView as AppCompatButton).bindText(itemView.resources.getString(R.string.web_button_read_more))
            // The message-first constructor builds the kind that opens the detail dialog.
            itemView.setOnClickListener(WebPageClickListener(message.chatMessage, this))
            val bodyTextView = binding.fourthView as TextView
            // Line limits are set on every bind in both branches, because recycled rows keep the
            // previous message's limits.
            bodyTextView.maxLines = 3
            bodyTextView.ellipsize = TextUtils.TruncateAt.END
            val titleTextView = binding.eighthView as TextView
            titleTextView.maxLines = 2
            titleTextView.ellipsize = TextUtils.TruncateAt.END
        } else {
            // The holder-first constructor builds the kind that opens the message URL.
            itemView.setOnClickListener(WebPageClickListener(this, message.chatMessage))
            (binding.fourthView as TextView).maxLines = Int.MAX_VALUE
            (binding.eighthView as TextView).maxLines = Int.MAX_VALUE
        }

        // Show content layout
        if (messageAdapterType == ChatMessageAdapterType.CHAT && !compactMargins)
            // Only non-compact chat rows get the shared message layout.
            itemView.bindMessageLayout(
                infoView, message)
        // The bottom margin depends on the adapter type and on whether this row is the last item.
        infoView.applyInfoBottomMargin(
            messageAdapterType,
            isLast
        )
    }

    // The base holder's helpers in the form this row calls them, on their first view.
    @JvmName("applyBubbleColorsOn") private fun ViewGroup.applyBubbleColors(textView: TextView, message: ChatMessage) = applyBubbleColors(this, textView, message)
    /**
     * Like the wrappers around it, this forwards its receiver as the first argument to the
     * inherited helper. JvmName keeps its JVM signature distinct from that helper.
     */
    @JvmName("applyImageSizeOn") private fun ImageView.applyImageSize(content: ViewGroup, message: ChatMessage, isChat: Boolean, compact: Boolean) = applyImageSize(this, content, message, isChat, compact)
    @JvmName("bindMessageLayoutOn") private fun View.bindMessageLayout(content: ViewGroup, message: MessageContent) = bindMessageLayout(this, content, message)
    @JvmName("applyInfoBottomMarginOn") private fun ViewGroup.applyInfoBottomMargin(type: ChatMessageAdapterType, isLast: Boolean) = applyInfoBottomMargin(this, type, isLast)
}
