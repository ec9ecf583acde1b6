package Qe

import app.properties.EventProperties
import app.result.dataOrNull
import app.tracking.TrackedEvent
import nu.veldezo.event_core.data.model.Profile

class NewsletterPopupCoroutine(
    private val context: NewsletterViewModel,
) : suspend (Bd.z_2) -> Unit {
    override suspend fun invoke(scope: Bd.z_2) {
        // Loading stays on until the fetch ends; the popup is dismissed only when a profile comes
        // back.
        context.startLoading()
        if ((context.profileRepository.fetchProfile(true).dataOrNull() as Profile?) != null) {
            val analytics = context.analytics
            val event = TrackedEvent("newsletter_popupclick_activate_newsletter", EventProperties(null, 3))
            analytics.tracker.track(event)
            // Dismissing through onNotNowClicked also tracks the not-now event after the
            // activation event.
            context.onNotNowClicked()
        }
        context.stopLoading()
    }
}
