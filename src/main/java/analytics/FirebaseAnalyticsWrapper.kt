package analytics

import com.google.firebase.analytics.FirebaseAnalytics

/** Sends analytics events to Firebase Analytics under their names, with their parameters. */
class FirebaseAnalyticsWrapper(val firebaseAnalytics: FirebaseAnalytics) {

    fun send(event: AnalyticsEvent) {
        firebaseAnalytics.logEvent(event.name, event.params.toBundle())
    }
}
