package app.selfie

import android.view.View
import nu.veldezo.event_core.feature.selfie.SelfieFragment

/**
 * SelfieFragmentAction's kind 1, split off: shows [fragment]'s loading overlay while p is true.
 */
class SelfieLoadingObserver(
    val fragment: SelfieFragment,
) : Function1<Any?, Unit> {
    override operator fun invoke(p: Any?) {
        // p must be a non-null Boolean here, because a null value throws on the cast.
        val isLoading: Boolean = p as Boolean
        fragment.binding.loadingOverlay.visibility =
                if (isLoading) View.VISIBLE else View.GONE
    }
}
