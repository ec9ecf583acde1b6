/*
 * Wraps a KeyEvent so that equality, hashing and the text form all defer to the event, which makes
 * wrappers of equal events interchangeable as map keys.
 */
package support.util

import android.view.KeyEvent

class KeyEventWrapper(
    val keyEvent: KeyEvent
) {
    override fun equals(other: Any?): Boolean {
        return (other is KeyEventWrapper) &&
                (keyEvent == other.keyEvent)
    }

    override fun hashCode(): Int {
        return keyEvent.hashCode()
    }

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$keyEvent)"
    }
}
