package app.chat.shop

import android.view.View
import app.chat.ProductItem
import app.chat.storage.ProductQuantityStorage
import com.garnoro.close.ui.chat.detail.view.ShopProductActionBar

/** The buy button of [actionBar]: its buy listener gets [product] with the stored quantity. */
class BuyButtonClickListener(
    private val actionBar: ShopProductActionBar,
    private val product: ProductItem,
    private val storage: ProductQuantityStorage,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        actionBar.onBuyClickListener?.invoke(product, storage.getQuantity(product))
    }
}
