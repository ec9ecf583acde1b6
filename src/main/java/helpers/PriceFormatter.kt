package helpers

import java.text.NumberFormat
import java.util.Currency

object PriceFormatter {
    /** Formats the amount as money in the given ISO 4217 currency, or the locale's when null. */
    @JvmStatic
    fun format(price: Int, currency: String?): String {
        val format = NumberFormat.getCurrencyInstance()
        if (currency != null) {
            format.currency = Currency.getInstance(currency)
        }
        return format.format(price)
    }
}
