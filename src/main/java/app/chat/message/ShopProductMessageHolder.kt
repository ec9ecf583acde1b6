/*
 * Binds a chat message that may carry a product. It fills the title and body and hides the survey
 * and web page bars. When product info is present, it sets up the product action bar with a
 * quantity spinner, a price and a buy button. The buy callback reads the stored quantity and opens
 * a confirmation dialog whose two buttons hand the holder, item and quantity to purchase
 * listeners. messageContent, set by bind, is the shared state read by the quantity event and the
 * buy callback. Each bind registers weak listeners in the quantity storage and observes two view
 * model live data sources.
 */
package app.chat.message

import android.app.AlertDialog
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.FragmentActivity
import app.analytics.buildProductParams
import app.analytics.event.TrackerEvent
import app.analytics.putQuantityParams
import app.binding.ScreenSectionBinding
import app.binding.ShopProductActionBarBinding
import app.chat.ChatMessage
import app.chat.ProductItem
import app.chat.content.MessageContent
import app.chat.quantity.QuantitySelectionListener
import app.chat.shop.BuyButtonClickListener
import app.chat.storage.ProductQuantityStorage
import app.chat.ui.ChatTrackingHelper
import app.chat.ui2.ChatViewModel
import app.chat.ui2.QuantityListener
import app.dispatch.OfflinePurchaseClickListener
import app.format.PointsFormatter
import app.lifecycle.HolderLifecycleOwner
import app.text.MaterialTextViewBinder
import app.util.isNotNullOrBlank
import app.view.hide
import app.view.setTextOrHide
import app.view.show
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import nl.meetmijntijd.grandmasmarathon.R

class ShopProductMessageHolder(
    private val productQuantityStorage: ProductQuantityStorage,
    private val chatTracker: ChatTrackingHelper,
    override val viewModel: ChatViewModel,
    private val activity: FragmentActivity,
    private val lifecycleOwner: HolderLifecycleOwner,
) : MessageHolder, QuantityListener, app.chat.ChatViewModelHolder {

    /**
     * Latest content passed to bind. While it is null, onQuantityChanged returns early and the buy
     * callback does nothing.
     */
    private var messageContent: MessageContent? = null

    /**
     * Logs a quantity-change event for the bound message. It is skipped when there is no tracker
     * or when the provider yields a null show or chat; the count is added to the params through
     * putQuantityParams.
     */
    override fun onQuantityChanged(item: ProductItem, count: Int) {
        val message = messageContent?.chatMessage ?: return

        // The provider's pair is read as show (first) and chat (second).
        val context = chatTracker.provider.get()
        val show = context.first
        val chat = context.second

        chatTracker.tracker?.let { tracker ->
            if (show != null && chat != null) {
                tracker.logEvent(
                    TrackerEvent.SHOP_PRODUCT_VALUE_CHANGE,
                    buildProductParams(
                        show,
                        chat,
                        message,
                        item,
                    ).also { params ->
                        params.putQuantityParams(count, item)
                    }
                )
            }
        }
    }

    /**
     * Passed as the second format argument of the dialog text, between the product summary and the
     * price.
     */
    private var note = ""
    /**
     * Builds and shows a confirmation dialog. The positive button gets a purchase listener and the
     * negative button gets a cancel listener, and both receive this holder, the item and the
     * quantity.
     */
    fun showPurchaseConfirmDialog(
        chatMessage: ChatMessage,
        item: ProductItem,
        quantity: Int
    ) {
        // Falls back from title to description to a placeholder string, skipping each value that
        // is null or blank.
        val descProduct =
            item.title.takeIf {
                it.isNotNullOrBlank()
            } ?: item.description.takeIf {
                it.isNotNullOrBlank()
            } ?: activity.getString(R.string.product_name_placeholder)

        // For example, quantity 2 and title "Cap" give "2 x Cap".
        val summarizeProduct = "$quantity x $descProduct"


        // A positive price is multiplied by the quantity, so price 50 and quantity 3 format 150. A
        // null, zero or negative price formats 0 instead.
        val pointPrize = item.price
            ?.takeIf { it > 0 }
            ?.let { it * quantity }
            ?.let {
                PointsFormatter.format(
                    it,
                    item.pointName
                )
            } ?: PointsFormatter.format(
            0,
            item.pointName
        )

        AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.offline_purchase_confirm_dialog_title))
            .setMessage(
                activity.getString(
                    R.string.offline_purchase_confirm_dialog_text,
                    summarizeProduct,
                    note,
                    pointPrize,
                )
            )
            .setPositiveButton(
                activity.getString(R.string.offline_purchase_confirm_dialog_confirm),
                OfflinePurchaseClickListener(
                    this,
                    quantity,
                    item,
                )
            )
            .setNegativeButton(
                activity.getString(R.string.offline_purchase_confirm_dialog_cancel),
                CancelPurchaseClickListener(
                    this,
                    chatMessage,
                    item,
                    quantity,
                )
            )
            .create()
            .show()
    }

    override fun bind(view: View, content: MessageContent) {
        // Stored first so the quantity event and the buy callback see this content.
        messageContent = content
        val chatMessage = content.chatMessage
        MaterialTextViewBinder.bindMessage(
            view,
            chatMessage,
        )
        val binding = ScreenSectionBinding.bind(view)

        val productName = content.productInfo?.product?.title

        binding.titleText.setTextOrHide(productName)

        // A non-blank message body wins and is parsed. Otherwise the product description plus a
        // trailing newline is used, and null goes to setTextOrHide when both are missing.
        val productDescription = chatMessage.body?.takeIf { it.isNotNullOrBlank() }
            ?.let { text -> MaterialTextViewBinder.parse(text) }
            ?: content.productInfo?.product?.description?.let {
                "$it\n"
            }

        binding.bodyText.setTextOrHide(productDescription)
        // Only the shop product bar belongs to this message type, so the survey and web page views
        // are hidden.
        binding.surveyActionView.hide()
        binding.webPageActionBar.hide()

        content.productInfo?.let { productInfo ->
            val actionBar = binding.shopProductActionBar
            actionBar.show()
            actionBar.visibility = View.VISIBLE
            // The quantity is read from storage at click time, so a value stored after binding is
            // the one used.
            actionBar.setOnBuyClickListener { item ->
                messageContent?.let {
                    showPurchaseConfirmDialog(
                        chatMessage = it.chatMessage,
                        item = item,
                        quantity = productQuantityStorage.getQuantity(item)
                    )
                }
            }

            val product = productInfo.product
            val actionBarBinding = ShopProductActionBarBinding.bind(actionBar)
            val quantityView = actionBarBinding.quantityView

            // Quantities offered in the spinner, highest first.
            val quantities = quantityView.quantities
            quantities.clear()
            // The range is inclusive: min 1 and max 3 give 1, 2, 3, reversed below to 3, 2, 1. If
            // min is above max, the list stays empty.
            for (quantity in product.minQuantity..product.maxQuantity) {
                quantities.add(quantity)
            }
            quantities.reverse()

            val adapter = ArrayAdapter(quantityView.context, R.layout.item_action_bar_spinner, quantities)
            val spinner = quantityView.binding.spinner
            spinner.adapter = adapter
            // A selection is set only when the list has entries.
            if (quantities.isNotEmpty()) {
                spinner.setSelection(quantities.indexOf(product.defaultQuantity))
            }
            spinner.onItemSelectedListener =
                QuantitySelectionListener(Ref.BooleanRef(), quantityView, productQuantityStorage, product)

            // The price uses the stored quantity for this product. For example, price 20 and
            // stored quantity 2 show 40, while a missing or non-positive price sets the text to
            // null.
            val quantity = productQuantityStorage.getQuantity(product)
            val totalPrice = product.price
                ?.takeIf { it > 0 }
                ?.let { PointsFormatter.format(it * quantity, product.pointName) }
            actionBarBinding.priceText.text = totalPrice

            val buttonText = product.buttonText
            // A null or blank product button text falls back to the default buy label.
            actionBarBinding.buyButton.text =
                if (buttonText.isNullOrBlank()) actionBar.resources.getString(R.string.chat_shop_product_buy_button)
                else buttonText

            // Held through a weak reference, so the storage's list does not keep the action bar
            // reachable.
            productQuantityStorage.listeners.add(WeakReference(actionBar))
            actionBarBinding.buyButton.setOnClickListener(
                BuyButtonClickListener(actionBar, product, productQuantityStorage)
            )

            // Code 0 with the content and view is one way of building ShopProductObserver; show
            // updates below use code 1 with the binding.
            viewModel.shopProductLiveData.observe(lifecycleOwner, ShopProductObserver(this, content, 0, view))
        }

        // Registered whether or not the content has product info.
        productQuantityStorage.listeners.add(WeakReference(this))
        viewModel.showLiveData.observe(lifecycleOwner, ShopProductObserver(this, binding, 1))
    }
}
