package model

/** A shop product of the chat; price is the unit price, null when the product has none. */
class ProductItem(val price: Int?, val currency: String?, val name: String?)
