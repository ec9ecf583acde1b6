package app.chat.message

import android.content.DialogInterface
import android.view.View
import androidx.lifecycle.Observer
import app.binding.ScreenSectionBinding
import app.chat.content.MessageContent
import bindings.CarouselBinding
import com.garnoro.close.ui.chat.detail.view.ProductQuantityView
import com.garnoro.close.ui.chat.detail.view.ShopProductActionBar
import model.ChatMessage
import model.ProductItem
import model.Show
import state.ChatMessageState

/** The buy listener of a bar whose buyer reads the quantity itself. */
fun ShopProductActionBar.setOnBuyClickListener(onBuyClickListener: (ProductItem) -> Unit) =
    setOnBuyClickListener { item, _ -> onBuyClickListener(item) }

/** The quantities the spinner offers. */
@Suppress("UNCHECKED_CAST")
val ProductQuantityView.quantities: ArrayList<Int> get() = amountItems as ArrayList<Int>

/** The quantity spinner of a ProductQuantityView's binding. */
val CarouselBinding.spinner get() = childView as androidx.appcompat.widget.AppCompatSpinner

/** The cancel button of the offline purchase dialog: the dialog closes and nothing is bought. */
class CancelPurchaseClickListener(
    val holder: ShopProductMessageHolder,
    val chatMessage: ChatMessage,
    val item: ProductItem,
    val quantity: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}

/**
 * kind 0: the shop product of [target] (the bound MessageContent) changed, and [holder] binds it
 * again into [view]; kind 1: the show (a Show?) colours the bar of [target] (a
 * ScreenSectionBinding).
 */
class ShopProductObserver(val holder: ShopProductMessageHolder, val target: Any, val kind: Int, val view: View? = null) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val content = target as ChatMessageState
                val product = value as? ProductItem ?: return
                if (content.productInfo?.product != product) {
                    content.productInfo = state.ProductInfo(product)
                    view?.let { holder.bind(it, content) }
                }
            }
            else -> (value as Show?)?.let { (target as ScreenSectionBinding).shopProductActionBar.setShowBackgroundColor(it) }
        }
    }
}
