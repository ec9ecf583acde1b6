package appearance

import app.base.ViewModelBase
import app.events.SingleLiveEvent

/**
 * Appearance screen: save() reports through appearanceSaved, which closes the screen.
 */
class SettingsAppearanceViewModel : ViewModelBase() {
    val appearanceSaved = SingleLiveEvent<Boolean>()

    fun save() {
        appearanceSaved.value = true
    }
}
