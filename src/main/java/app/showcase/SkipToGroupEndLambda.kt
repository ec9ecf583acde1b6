package app.showcase

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

// Empty composable content: only skips the group when nothing changed.
object SkipToGroupEndLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Acts only when bit 1 of changed is set and bits 0 and 3 are clear; any other flag
        // combination returns without touching the composer.
        if ((changed and 0b1011) == 0b0010) {
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            }
        }
    }
}
