/*
 * Handles two kinds of callback from the shortcut list screen, chosen by type. 0 treats the value
 * as a tapped ListShortcut; any other type treats it as a Boolean loading flag for the screen's
 * loader.
 */
package app.shortcut

import android.view.View
import analytics.AnalyticsEvent
import tracking.AnalyticsParams
import navigation.Navigation
import navigation.navigateSafely
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment

class ShortcutListCallback(
    private val fragment: ShortcutListFragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // The cast throws if the value is null or not a ListShortcut, so only item taps
                // may reach type 0.
                val shortcut = value as ListShortcut
                val shortcutType = shortcut.type
                val shortcutId = shortcut.id
                val label = shortcut.title
                val viewModel = fragment.viewModel
                val tracker = viewModel.analytics

                // direct_url shortcuts open their URL and log it with id and title; all other
                // types go through their action.
                if (shortcutType == "direct_url") {
                    val url = shortcut.url
                    Navigation.openUrl(fragment, url)
                    tracker.logger.log(AnalyticsEvent("shortcuts_click_action_button", AnalyticsParams(shortcutId, label, url)))
                } else {
                    val action = shortcut.action()
                    // A null action means nothing happens and nothing is logged. A type outside
                    // the four listed, but with an action, still navigates and logs nothing.
                    if (action != null) {
                        when (shortcutType) {
                            "selfie" -> tracker.logger.log(AnalyticsEvent("shortcuts_click_shortcut_selfie", AnalyticsParams()))
                            "contact" -> tracker.logger.log(AnalyticsEvent("shortcuts_click_shortcut_contact", AnalyticsParams()))
                            "custom" -> tracker.logger.log(AnalyticsEvent("shortcuts_click_shortcut_custom", AnalyticsParams(shortcutId, label, null)))
                            "program" -> tracker.logger.log(AnalyticsEvent("shortcuts_click_shortcut_program", AnalyticsParams()))
                        }
                        navigateSafely(fragment.lazyDependency.value, action)
                    }
                }
            }
            else -> {
                // false uses GONE, so the hidden loader takes no layout space.
                fragment.binding.loader.visibility = if (value as Boolean) View.VISIBLE else View.GONE
            }
        }
    }
}
