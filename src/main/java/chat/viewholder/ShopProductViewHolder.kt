/*
 * Binds a shop product chat row. The constructor inflates the row layout, looks up each required
 * child view in a fixed order, wraps them in a binding and sets the content layout's margins once.
 * bindMessage runs on every bind and colours the bubble. When the message converts to a shop
 * product, it shows the name, formatted price, sized and rounded image and a detail click
 * listener; otherwise it hides the content and clears the listener. Non-compact chat rows also get
 * the shared message layout, and every row gets a bottom margin from the adapter type and
 * last-item flag.
 */
package chat.viewholder

import adapter.ChatMessageAdapterType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import cache.ImageSignature
import chatcontent.MessageContent
import chatcontent.MessageContentBase
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.garnoro.close.ui.chat.view.ChatAvatarAndTimeView
import corners.RoundedCornerType
import crop.CropTransformation
import model.ChatMessage
import app.binding.FilterBottomSheetBinding
import nl.meetmijntijd.grandmasmarathon.R
import transform.CombinedTransformation
import util.CornerRoundingTransformation
import util.PriceFormatter
import viewext.bindText
import viewext.hide
import viewext.show
import views.ViewLookup

class ShopProductViewHolder(
    inflater: LayoutInflater,
    parentView: ViewGroup,
    val messageAdapterType: ChatMessageAdapterType,
    val compactMargins: Boolean,
    val fragmentManager: FragmentManager,
) : ChatMessageViewHolder(inflater.inflate(R.layout.item_chat_shop_product, parentView, false)) {

    /**
     * Assigned exactly once in init; if any required view is missing, init throws instead of
     * leaving this unset.
     */
    val binding: FilterBottomSheetBinding

    init {
        val view = itemView
        // Id of the view being looked up, reported when it is missing
        var missingId = R.id.chatSenderAndTime
        // Stays null unless every lookup below succeeds. Each step updates missingId before its
        // lookup, so the exception names the first view that was not found.
        var found: FilterBottomSheetBinding? = null
        // The sender-and-time view and the sender text are only checked for presence; they are not
        // passed to the binding.
        if (ViewLookup.findChildViewById(R.id.chatSenderAndTime, view) as ChatAvatarAndTimeView? != null) {
            missingId = R.id.itemChatMessageSender
            if (ViewLookup.findChildViewById(R.id.itemChatMessageSender, view) as TextView? != null) {
                missingId = R.id.shopProductChevron
                val chevron = ViewLookup.findChildViewById(R.id.shopProductChevron, view) as ImageView?
                if (chevron != null) {
                    missingId = R.id.shopProductContent
                    val content = ViewLookup.findChildViewById(R.id.shopProductContent, view) as ConstraintLayout?
                    if (content != null) {
                        missingId = R.id.shopProductDisabledTint
                        val disabledTint = ViewLookup.findChildViewById(R.id.shopProductDisabledTint, view)
                        if (disabledTint != null) {
                            missingId = R.id.shopProductImage
                            val image = ViewLookup.findChildViewById(R.id.shopProductImage, view) as ImageView?
                            if (image != null) {
                                // If the layout root is not a RelativeLayout, this cast throws
                                // ClassCastException rather than the missing-view error.
                                val root = view as RelativeLayout
                                missingId = R.id.shopProductName
                                val name = ViewLookup.findChildViewById(R.id.shopProductName, view) as TextView?
                                if (name != null) {
                                    missingId = R.id.shopProductPrice
                                    val price = ViewLookup.findChildViewById(R.id.shopProductPrice, view) as TextView?
                                    if (price != null) {
                                        found = FilterBottomSheetBinding(root, chevron, content, disabledTint, image, name, price, 4)

                                        // Compact layout: carousel side margins on the content layout, no bottom margin
                                        if (compactMargins) {
                                            // The existing params are changed and then reassigned,
                                            // so the new margins take effect on the next layout.
                                            val mp = content.layoutParams as ViewGroup.MarginLayoutParams
                                            mp.apply {
                                                leftMargin = itemCarouselContentHorizontalMargin
                                                rightMargin = itemCarouselContentHorizontalMargin
                                                bottomMargin = 0
                                            }
                                            content.layoutParams = mp
                                        }
                                        else {
                                            // Non-compact rows take their content margins from
                                            // applyChatMargin, based on the adapter type.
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
        // Example: if every view up to shopProductImage exists but shopProductName does not,
        // missingId holds shopProductName and the message reports its resource name.
        binding = found
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun bindMessage(position: Int, message: MessageContentBase, isLast: Boolean, isSelected: Boolean) {
        // Assumes the content is a MessageContent; any other MessageContentBase subtype throws
        // ClassCastException at this cast.
        message as MessageContent

        // Update info background color
        val infoView = binding.fourthView as ConstraintLayout
        val titleView = binding.seventhView as TextView
        // Colours are applied before the product check, so rows without product data still get
        // bubble colours.
        infoView.applyBubbleColors(titleView, message.chatMessage)

        // Only this branch sets the image, the click listener and the chevron or tint visibility.
        // When there is no product data, or it does not convert, the info view is hidden and the
        // click listener is cleared.
        message.shopProductData?.toShopProduct()?.let { shopProduct ->

            // Show info content
            infoView.show()

            // Set title text
            titleView.bindText(shopProduct.name)

            // Set price text
            val priceText = PriceFormatter.format(shopProduct.price, shopProduct.currency)
            (binding.eighthView as TextView).bindText(priceText)

            // Set image size programmatically
            val isChat = messageAdapterType == ChatMessageAdapterType.CHAT
            val imageView = binding.sixthView as ImageView
            // isChat selects chat sizing in applyImageSize; the compact flag is passed through
            // unchanged.
            imageView.applyImageSize(infoView, message.chatMessage, isChat, compactMargins)

            // Update image
            val context = itemView.context
            val image = message.image
            // The load is skipped when there is no context or no image; the ImageView is not
            // cleared in that case.
            if (context != null && image != null)
                // The signature is part of Glide's cache key, so a changed signature reloads the
                // same URL. Crop and top-corner rounding are combined into one transformation.
                Glide.with(context).load(image.url)
                    .signature(ImageSignature(image.signature))
                    .priority(Priority.NORMAL)
                    .transform(
                        CombinedTransformation(
                            CropTransformation(),
                            CornerRoundingTransformation(
                                infoItemCornerRadius,
                                RoundedCornerType.TOP
                            )
                        )
                    )
                    .into(imageView)

            // isSelected is captured when the listener is built, so the listener is replaced on
            // every bind to follow selection changes.
            itemView.setOnClickListener(MessageDetailClickListener(message, fragmentManager, isSelected))

            // Show either the chevron or the tint overlay
            val chevronView = binding.thirdView as ImageView
            val selectedView = binding.fifthView
            // Selected rows show the tint overlay in place of the chevron.
            if (isSelected) {
                chevronView.visibility = View.GONE
                selectedView.visibility = View.VISIBLE
            } else {
                chevronView.visibility = View.VISIBLE
                selectedView.visibility = View.GONE
            }

        } ?: run {

            // Hide info content
            infoView.hide()
            // Clearing the listener stops a recycled row from opening the detail of the message it
            // showed before.
            itemView.setOnClickListener(null)

        }

        // Show content layout
        if (messageAdapterType == ChatMessageAdapterType.CHAT && !compactMargins)
            // Only non-compact chat rows get the shared message layout; compact rows and other
            // adapter types skip it.
            itemView.bindMessageLayout(
                infoView, message)

        // Apply layout sizes which change based on adapter type
        infoView.applyInfoBottomMargin(messageAdapterType, isLast)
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
