package app.profilesetup

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view-model owner of a setup page: kind 0 the live-tracking page itself, 1 the
 * notifications page's owner, 2 the privacy page's owner (their navigation providers, mode 1, give
 * the fragment).
 */
class ProfileSetupDispatchLambda(val kind: Int, val target: Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = when (kind) {
        0 -> target as ViewModelStoreOwner
        1 -> (target as ProfileSetupNotificationsNavigation).invoke() as ViewModelStoreOwner
        else -> (target as ProfileSetupPrivacyNavigation).invoke() as ViewModelStoreOwner
    }
}
