/*
 * Serves one shortcut whose id is read from the saved state, exposing the stored shortcut and its
 * details as LiveData and refreshing it once through the repository's fetch when the ViewModel is
 * built.
 */
package app.shortcut

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.ViewModelBase
import app.coroutines.CoroutineAwaiter
import app.race.RoleSelectionHandler
import repository.PassingRepository
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Shortcut

class ShortcutViewModel2(
    handle: SavedStateHandle,
    val shortcutRepository: PassingRepository,
    val eventTracker: RoleSelectionHandler?) : ViewModelBase() {
    val shortcutId: Long
    val shortcutLiveData: LiveData<Shortcut?>
    val shortcutDetails: LiveData<Any?>

    init {
        // An absent key and a present null value fail with different messages; either way
        // construction stops before any field is set.
        if (!handle.contains("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        } else {
            val l: Long? = handle.get("id")
            if (l != null) {
                shortcutId = l.toLong()
                // Re-queried whenever the shortcuts table changes
                shortcutLiveData = shortcutRepository.getShortcut(shortcutId)
                // Details are null whenever the stored shortcut is null and follow every emission
                // of shortcutLiveData.
                shortcutDetails = shortcutLiveData.map { it?.details }
                // The loading indicator stays up until the fetch result has been handled, and
                // stopLoading runs only after handleResult returns.
                viewModelScope.launch {
                    this@ShortcutViewModel2.startLoading()
                    CoroutineAwaiter.handleResult(CoroutineAwaiter.awaitResult(
                        shortcutRepository.fetchShortcut(this@ShortcutViewModel2.shortcutId)))
                    this@ShortcutViewModel2.stopLoading()
                }
            } else {
                throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
            }
        }
    }
}
