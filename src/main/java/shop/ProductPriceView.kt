package shop

import model.ProductItem

/** A view that shows the price of a quantity of a product. */
interface ProductPriceView {
    fun updatePrice(productItem: ProductItem?, quantity: Int)
}
