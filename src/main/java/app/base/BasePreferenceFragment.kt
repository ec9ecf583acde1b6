package app.base

import P2.u0_2
import app.preferences.FeatureStore
import app.settings.SettingsItem
import e3.a_2

abstract class BasePreferenceFragment(binding: a_2) : u0_2(binding.b()) {
    init {
        // Reading the lateinit property fails early when the default preferences are not set up yet
        FeatureStore.defaultPreferences
    }

    /**
     * Called on each toggle with the changed item and its new boolean state.
     */
    abstract fun onPreferenceToggled(settingsItem: SettingsItem, value: Boolean)
}
