/*
 * Binds a chat header row in one of two layouts: a plain text heading, or a show header with a
 * background image. The constructor that runs fixes the binding's concrete type. bindMessage
 * switches on that type, so the message passed in must be the matching content class. The show
 * header is sized from screen metrics and given a negative bottom margin, and its subtext is
 * lifted by the same amount.
 */
package chat.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.signature.ObjectKey
import com.garnoro.close.ui.chat.ChatFragment
import content.MessageContent
import content.MessageContentBase
import content.ShowHeaderMessageContent
import glide.GlideRequests
import nl.meetmijntijd.grandmasmarathon.R
import nl.meetmijntijd.grandmasmarathon.databinding.ItemHeadingBinding
import nl.meetmijntijd.grandmasmarathon.databinding.ItemShowHeaderBinding
import util.setTextTo
import kotlin.math.roundToInt

class ChatHeaderViewHolder : ChatMessageViewHolder {

    private val binding: ViewBinding

    /**
     * Heading variant: inflates the plain heading layout, and bindMessage then expects a
     * MessageContent.
     */
    constructor(inflater: LayoutInflater, parentView: ViewGroup) : super(
        inflater.inflate(
            R.layout.item_heading,
            parentView,
            false
        )
    ) {
        binding = ItemHeadingBinding.bind(itemView)
    }

    /**
     * Show header variant: inflates the show header layout, and bindMessage then expects a
     * ShowHeaderMessageContent.
     */
    constructor(
        inflater: LayoutInflater,
        parentView: ViewGroup,
        chatCallbacks: ChatFragment,
    ) : super(
        inflater.inflate(
            R.layout.item_show_header,
            parentView,
            false
        )
    ) {
        binding = ItemShowHeaderBinding.bind(itemView)
    }

    override fun bindMessage(
        position: Int,
        message: MessageContentBase,
        isFirst: Boolean,
        isLast: Boolean
    ) {
        // The binding is copied into a local so the smart cast holds in each branch; a binding of
        // neither type binds nothing.
        when (val binding = this.binding) {

            is ItemHeadingBinding -> {
                val msg = message as MessageContent
                binding.text.setTextTo(msg.chatMessage.text)
            }

            is ItemShowHeaderBinding -> {
                // This cast throws ClassCastException if the content is not a
                // ShowHeaderMessageContent.
                val msg = message as ShowHeaderMessageContent

                /**
                 * Resize container of show image
                 */
                val layoutParams = binding.container.layoutParams
                val heightFactor = ResourcesCompat.getFloat(
                    context.resources,
                    R.dimen.chat_show_header_height_factor
                )
                // The container's height is a fraction of the screen height: a 2000 px screen with
                // a factor of 0.3 gives 600 px. Below, imageWidth is 0.45714286 of the width
                // between the content margins, halved. With 1000 px between them that is about
                // 228.6 px, so the container's bottom margin becomes -(228.6 + headerImageOffset)
                // rounded and the next row overlaps the header by that much. The subtext's bottom
                // margin becomes 229 px plus the gap.
                layoutParams.height =
                    (context.resources.displayMetrics.heightPixels * heightFactor).toInt()

                /**
                 * Adjust bottomMargin
                 */
                val imageWidth =
                    (context.resources.displayMetrics.widthPixels - (contentMarginStart + contentMarginEnd)) * 0.45714286f * 0.5f

                (binding.container.layoutParams as RecyclerView.LayoutParams).bottomMargin =
                    (-imageWidth - headerImageOffset).roundToInt()

                /**
                 * Adjust bottomMargin of subtext
                 */
                val gap =
                    resources.getDimensionPixelSize(R.dimen.chat_show_header_sub_text_and_info_space_gap)
                (binding.showSubtext.layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
                    imageWidth.roundToInt() + gap

                // The name is read through a safe call, so a message with no show passes null on.
                binding.showName.setTextTo(msg.show?.name)

                val viewContext = itemView.context
                val linkPreview = msg.linkPreview
                // No image request is made without a context and a preview. The signature adds
                // cacheKey to Glide's cache key, so a new cacheKey reloads even an unchanged URL.
                if (viewContext != null && linkPreview != null) {
                    (Glide.with(viewContext) as GlideRequests)
                        .load(linkPreview.imageUrl)
                        .signature(ObjectKey(linkPreview.cacheKey))
                        .priority(Priority.NORMAL)
                        .into(binding.showBackground)
                }
            }
        }
    }
}

// The header row's side margins: those of the info space's content.
val ChatMessageViewHolder.contentMarginStart: Int get() = itemContentMarginStart
val ChatMessageViewHolder.contentMarginEnd: Int get() = itemContentInfoMarginEnd
