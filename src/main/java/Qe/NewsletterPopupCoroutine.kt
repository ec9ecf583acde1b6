/*
 * Activates the newsletter for the active event between startLoading and stopLoading; only a
 * non-null profile result logs the activation and closes the sheet.
 */
package Qe

import tracking.AnalyticsParams
import analytics.AnalyticsEvent
import nu.veldezo.event_core.data.model.Profile

class NewsletterPopupCoroutine(
    private val context: NewsletterViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        context.startLoading()
        if ((context.profileRepository.activateNewsletter(app.event.ActiveEvent.getEventId()).data as Profile?) != null) {
            val analytics = context.analytics
            val event = AnalyticsEvent("newsletter_popupclick_activate_newsletter", AnalyticsParams())
            analytics.sender.send(event)
            // onNotNowClicked also logs the not-now event, so a successful sign-up records both
            // events.
            context.onNotNowClicked()
        }
        context.stopLoading()
    }
}
