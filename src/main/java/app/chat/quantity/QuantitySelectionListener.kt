package app.chat.quantity

import android.view.View
import android.widget.AdapterView
import app.chat.ProductItem
import app.chat.storage.ProductQuantityStorage
import com.garnoro.close.ui.chat.detail.view.ProductQuantityView
import kotlin.jvm.internal.Ref

/**
 * The quantity spinner of [product]: each choice after the first (the selection the bind itself
 * makes, which [initialized] marks) is stored for the product.
 */
class QuantitySelectionListener(
    private val initialized: Ref.BooleanRef,
    private val quantityView: ProductQuantityView,
    private val storage: ProductQuantityStorage,
    private val product: ProductItem,
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (!initialized.element) {
            initialized.element = true
            return
        }
        quantityView.amountItems.getOrNull(position)?.let { storage.setQuantity(product, it) }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
