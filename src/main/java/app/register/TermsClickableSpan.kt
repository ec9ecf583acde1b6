/*
 * Clickable span for links in the register screen's terms text. Mode 0 logs a privacy-policy click
 * and any other mode logs a terms click. Both then open the span's url from the fragment, with
 * tracking done before navigation.
 */
package app.register

import android.text.style.ClickableSpan
import android.view.View
import nu.veldezo.sportid.register.MaterialRegisterFragment
import analytics.AnalyticsEvent
import navigation.Navigation

class TermsClickableSpan(
    val fragment: MaterialRegisterFragment,
    val url: String,
    val mode: Int
) : ClickableSpan() {

    override fun onClick(widget: View) {
        when (mode) {
            0 -> {
                val registerFragment = fragment
                registerFragment.analytics.value.track(AnalyticsEvent("registration_click_privacy_policy"))
                Navigation.openUrl(registerFragment, url)
            }
            else -> {
                val registerFragment = fragment
                registerFragment.analytics.value.track(AnalyticsEvent("registration_click_terms"))
                Navigation.openUrl(registerFragment, url)
            }
        }
    }
}
