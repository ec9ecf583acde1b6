package util

/** Prices as the chat rows show them: the app's money format, or nothing for no price. */
object PriceFormatter {
    fun format(price: Int?, currency: String?): String? = price?.let { helpers.PriceFormatter.format(it, currency) }
}
