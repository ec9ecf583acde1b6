package app.base

import androidx.recyclerview.widget.RecyclerView
import prefs.Preferences as FeatureStore
import nu.veldezo.event_core.data.model.SettingsItem
import androidx.viewbinding.ViewBinding

abstract class BasePreferenceFragment(binding: ViewBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
    init {
        // Reading the lateinit property fails early when the default preferences are not set up yet
        FeatureStore.defaultPreferences
    }

    /**
     * Called on each toggle with the changed item and its new boolean state.
     */
    abstract fun onPreferenceToggled(settingsItem: SettingsItem, value: Boolean)
}
