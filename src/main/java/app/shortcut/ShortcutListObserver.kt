package app.shortcut

import androidx.lifecycle.Observer
import model.ShortcutListState
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment

/**
 * ProfileUpdateObserver's type 14, split off: hands each emitted list of shortcuts to [target]'s
 * adapter. The value must be a ShortcutListState, or the cast throws ClassCastException. A null
 * value is ignored.
 */
class ShortcutListObserver(val target: ShortcutListFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        value ?: return
        val shortcuts = (value as ShortcutListState).shortcuts

        target.adapter.submitList(shortcuts)
    }
}
