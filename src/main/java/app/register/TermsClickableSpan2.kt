/*
 * Click target for a link inside the registration terms text. Action 0 logs a privacy-policy event
 * and any other value logs a terms event; both then open the url given at construction.
 */
package app.register

import android.text.style.ClickableSpan
import android.view.View
import nu.veldezo.sportid.register.VeldezoRegisterFragment
import analytics.AnalyticsEvent
import navigation.Navigation

internal class TermsClickableSpan2(
    private val fragment: VeldezoRegisterFragment,
    private val url: String,
    private val action: Int
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val fragment = fragment

        when (action) {
            0 -> {
                fragment.analytics.track(AnalyticsEvent("registration_click_privacy_policy"))
                Navigation.openUrl(fragment, url)
            }

            else -> {
                fragment.analytics.track(AnalyticsEvent("registration_click_terms"))
                Navigation.openUrl(fragment, url)
            }
        }
    }
}
