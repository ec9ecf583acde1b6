package app.shortcut

import androidx.lifecycle.viewModelScope
import app.base.ViewModelBase
import app.repository.PassingRepository
import events.list.AnalyticsTracker
import kotlinx.coroutines.launch

class ShortcutViewModel(
    val shortcutRepository: PassingRepository,
    val analytics: AnalyticsTracker
) : ViewModelBase() {

    val shortcutHolder = PassingRepository.observeShortcuts(shortcutRepository)

    /**
     * Loading starts as soon as the view model is created. It is cancelled along with
     * viewModelScope when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            val block = ShortcutLoadContinuation(this@ShortcutViewModel)
            with(block) {
                invoke()
            }
        }
    }
}
