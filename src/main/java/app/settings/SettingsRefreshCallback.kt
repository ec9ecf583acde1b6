package app.settings

import nu.veldezo.event_core.feature.settings.SettingsFragment

/** After a sign-in (FragmentActionLambda's kind 7): reloads the settings. */
class SettingsRefreshCallback(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.refresh()
    }
}
