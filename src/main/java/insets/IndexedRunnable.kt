package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * The insets listener that ShortcutListFragment (kind 9, [target] the fragment) puts on its scroll
 * view: the top system-bar inset becomes the scroll view's top padding, as the other screens keep
 * their content below the status bar. The insets are handed on unconsumed.
 */
class IndexedRunnable(val kind: Int, val target: Any) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
        return insets
    }
}
