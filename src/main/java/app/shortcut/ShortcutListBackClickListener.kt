package app.shortcut

import android.view.View
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment

/** ClickDispatcher's id 24, split off: the back button of [fragment] navigates up. */
class ShortcutListBackClickListener(val fragment: ShortcutListFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.lazyDependency.value.navigateUp()
    }
}
