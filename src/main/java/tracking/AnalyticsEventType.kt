package tracking

/** The parameters of an event by its type: a screen view is sent with none. */
object AnalyticsEventType {
    @JvmField
    val VIEW = AnalyticsParams()
}
