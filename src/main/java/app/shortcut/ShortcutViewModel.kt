/*
 * Exposes the stored shortcuts as list state and starts one fetch for the active event when the
 * view model is created. A null stored list becomes an empty state.
 */
package app.shortcut

import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.ViewModelBase
import repository.PassingRepository
import events.list.AnalyticsTracker
import kotlinx.coroutines.launch
import model.ShortcutListState

class ShortcutViewModel(
    val shortcutRepository: PassingRepository,
    val analytics: AnalyticsTracker
) : ViewModelBase() {

    val shortcutHolder = shortcutRepository.observeShortcuts()

    /** The stored shortcuts of the active event, as the list screen shows them. */
    val event = shortcutHolder.map { ShortcutListState(it.orEmpty()) }

    init {
        viewModelScope.launch {
            val block = ShortcutLoadContinuation(this@ShortcutViewModel)
            // invoke is a CoroutineScope extension declared inside the block. with supplies the
            // block, and the launch scope supplies the receiver.
            with(block) {
                invoke()
            }
        }
    }
}
