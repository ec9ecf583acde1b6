package appearance

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import app.base.ViewModelBase
import app.events.SingleLiveEvent
import nu.veldezo.event_core.data.model.AppAppearance
import prefs.Preferences

/**
 * Appearance screen: the appearance chosen (the saved one at first); save() stores it, applies it
 * as the app's night mode and reports through appearanceSaved, which closes the screen.
 */
class SettingsAppearanceViewModel : ViewModelBase() {
    val appearanceSaved = SingleLiveEvent<Boolean>()
    val selected = MutableLiveData(Preferences.appearance)

    fun save() {
        val appearance = selected.value!!
        Preferences.appearance = appearance
        AppCompatDelegate.setDefaultNightMode(appearance.nightMode)
        appearanceSaved.value = true
    }
}
