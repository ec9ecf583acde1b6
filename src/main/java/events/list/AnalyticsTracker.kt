package events.list

import analytics.AnalyticsEvent
import analytics.FirebaseAnalyticsWrapper

/**
 * A screen's analytics sender: every event goes to Firebase through [sender]. The kind tells the
 * screens apart (Hilt gives each view model its own); all kinds only send events.
 *
 * The callers reach the same sender under several names: [tracker], [client], [analytics] and
 * [logger] are this tracker, and [track], [log], [logEvent], [sendEvent] and [send] all send.
 */
class AnalyticsTracker(
    val sender: FirebaseAnalyticsWrapper,
    kind: Int
) {

    val tracker: AnalyticsTracker get() = this
    val client: AnalyticsTracker get() = this
    val analytics: AnalyticsTracker get() = this
    val logger: AnalyticsTracker get() = this

    fun track(event: AnalyticsEvent) = sender.send(event)
    fun log(event: AnalyticsEvent) = sender.send(event)
    fun logEvent(event: AnalyticsEvent) = sender.send(event)
    fun sendEvent(event: AnalyticsEvent) = sender.send(event)
    fun send(event: AnalyticsEvent) = sender.send(event)
}
