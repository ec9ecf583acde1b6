package app.compose

import androidx.compose.runtime.DisposableEffectResult

/** The result of an effect that has nothing to undo when it leaves the composition. */
class NoOpDisposableResult : DisposableEffectResult {
    override fun dispose() {}
}
