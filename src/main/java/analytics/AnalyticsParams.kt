/*
 * Builds TrackerParams for analytics events from show, chat, message and product data. Every field
 * is written under two keys, a camelCase custom name and a snake_case predefined name.
 * buildMessageParams combines putShowParams, putChatParams and putDateParams, and
 * buildProductParams extends its result, so callers can keep adding fields to the params they get
 * back.
 */
package analytics

import model.Chat
import model.ChatMessage
import model.ProductItem
import model.Show
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object AnalyticsParams {

    @JvmField
    val sequence = intArrayOf(
            1,
            2,
            3,
            4,
            5,
            6,
            7,
            8,
            9,
            10,
            11,
            12,
            13,
            14,
            15
    )

    /** Predefined attributes are named in lower case and snake case, and custom attributes are Camel Case. */

    @JvmStatic
    fun buildMessageParams(
            show: Show,
            chat: Chat,
            message: ChatMessage
    ): TrackerParams {
        val bundle = TrackerParams()
        with(bundle) {

            with(UserProperties) {
                // The message time is shown in the show's zone rather than the device's, so it
                // lines up with the show's own date fields.
                val timeZone = show.timeZone

                // show
                putShowParams(bundle, show)

                // chat
                putChatParams(bundle, chat)

                // message
                with(message) {
                    putString("type", "message_type", type.toString())
                    putString("origin", "message_origin", origin.toString())
                    putDateParams(bundle, "message", date, timeZone)
                    putLong((Date().time - date.time) / 1000, "secondsElapsed", "seconds_elapsed")
                }
            }
        }

        return bundle
    }

    @JvmStatic
    fun buildProductParams(
            show: Show,
            chat: Chat,
            message: ChatMessage,
            item: ProductItem
    ): TrackerParams {
        // apply returns the same params. Each product field is added only when it is non-null, so
        // an item with no name simply has no product keys.
        return buildMessageParams(show, chat, message).apply {
            // product (underscored)
            item.name?.let { putString("product", "product_name", it) }
            item.currency?.let { putString("currency", "product_currency", it) }
            item.price?.let { putInt(it, "price", "product_price") }
        }
    }

    @JvmStatic
    fun putQuantityParams(
            bundle: TrackerParams,
            quantity: Int,
            item: ProductItem
    ) {
        val price = item.price

        // quantity (underscored)
        bundle.putInt(quantity, "quantity", "product_quantity")

        // A null price skips the total. A price of 250 with quantity 3 gives 750, and a product
        // beyond Int range wraps silently.
        val totalPrice = price?.times(quantity)

        // total price (underscored)
        totalPrice?.let { bundle.putInt(it, "totalPrice", "total_price") }
    }

    @JvmStatic
    fun putDateParams(
            bundle: TrackerParams,
            prefix: String,
            date: Date,
            timeZone: TimeZone
    ) {

        // date
        with(UserProperties.dateFormat.clone() as SimpleDateFormat) {
            // Works on a clone because the formatter is a shared companion field: setting its zone
            // would carry over to other callers, and SimpleDateFormat is not thread-safe.
            this.timeZone = timeZone
            val dateString = format(date)
            // With prefix "show" this writes showDate and show_date; the steps below add showTime,
            // showTimeZone and showTimestamp with matching snake_case keys.
            bundle.putString(prefix + "Date", prefix + "_date", dateString)
        }

        // time
        with(UserProperties.timeFormat.clone() as SimpleDateFormat) {
            this.timeZone = timeZone
            val timeString = format(date)
            bundle.putString(prefix + "Time", prefix + "_time", timeString)
        }

        // time zone
        val timeZoneString = timeZone.id
        // The zone is stored as its ID, and the timestamp below as epoch milliseconds, which do
        // not depend on the zone.
        bundle.putString(prefix + "TimeZone", prefix + "_time_zone", timeZoneString)

        // timestamp
        bundle.putLong(date.time, prefix + "Timestamp", prefix + "_timestamp")
    }

    /**
     * Records only how many groups the chat has.
     */
    @JvmStatic
    fun putChatParams(
            bundle: TrackerParams,
            chat: Chat
    ) {
        // number of groups
        bundle.putInt(chat.groups.size, "group", "chat_group_size")
    }

    @JvmStatic
    fun putShowParams(
            bundle: TrackerParams,
            show: Show
    ) {
        // name, venue and date
        with(bundle) {
            putString("show", "show_name", show.name)
            putString("venue", "venue_name", show.venueName)
            // The show's date and time are formatted in the show's own zone.
            putDateParams(bundle, "show", show.date, show.timeZone)
        }
    }
}
