package app.entity

/**
 * A shop product of the chat (table shop_product), by [uuid]. Quantities bound the amount a buyer
 * picks, starting at [startQuantity]; prices are in the smallest unit of [currency], null when
 * unset. [paymentOptions] are the codes of the ways it can be paid.
 */
data class ProductItem(
    val uuid: String?,
    val typeCode: Long,
    val templateCode: Long,
    val numberOfImages: Int,
    val name: String?,
    val description: String?,
    val minimumQuantity: Int,
    val maximumQuantity: Int,
    val startQuantity: Int,
    val buyButtonText: String?,
    val currency: String?,
    val price: Int?,
    val tax: Int?,
    val priceInclTax: Int?,
    val paymentOptions: List<String>?,
) {
    /** The product's name, as the detail sheet titles it. */
    val title: String? get() = name
    val minQuantity: Int get() = minimumQuantity
    val maxQuantity: Int get() = maximumQuantity
    /** The quantity offered before the buyer picks one. */
    val defaultQuantity: Int get() = startQuantity
    val buttonText: String? get() = buyButtonText
    /** The name of the points an offline purchase is priced in: the product's currency. */
    val pointName: String? get() = currency
}
