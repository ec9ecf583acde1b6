package app.shortcut

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.classname.TextFormatting
import nu.veldezo.event_core.data.model.Shortcut
import nu.veldezo.event_core.feature.shortcut.ShortcutDetailBottomSheetFragment

/**
 * ProfileUpdateObserver's type 13, split off: binds each emitted shortcut to [target]'s sheet. The
 * value must be a Shortcut, or the cast throws ClassCastException. A null value is ignored.
 */
class ShortcutDetailObserver(val target: ShortcutDetailBottomSheetFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        value ?: return
        val shortcut = value as Shortcut

        target.binding.title.text = shortcut.title
        shortcut.content?.let {
            TextFormatting.setFormattedText(target.binding.body, it)
        }
        // The button needs both a text and a URL.
        target.binding.button.isVisible = shortcut.buttonText != null && shortcut.buttonUrl != null
        target.binding.button.text = shortcut.buttonText
        // Content replaces the loading indicator once the shortcut is bound.
        target.binding.loadingIndicator.isVisible = false
        target.binding.contentContainer.isVisible = true
    }
}
