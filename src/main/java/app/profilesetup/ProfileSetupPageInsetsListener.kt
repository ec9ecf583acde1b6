package app.profilesetup

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupLiveTrackingFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment

/**
 * The root insets listeners of three setup pages (the kinds of the merged listener they were
 * taken from): 17 live tracking, 18 notifications, 19 (any other) privacy. The system bar insets
 * become the content's margins; the insets are returned unconsumed.
 */
class ProfileSetupPageInsetsListener(val kind: Int, val target: Any) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val content: View = when (kind) {
            17 -> (target as ProfileSetupLiveTrackingFragment).binding.content
            18 -> (target as ProfileSetupNotificationsFragment).binding.content
            else -> (target as ProfileSetupPrivacyFragment).binding.content
        }
        content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = systemBarsInsets.left
            rightMargin = systemBarsInsets.right
            topMargin = systemBarsInsets.top
            // Only the notifications page also takes the bottom inset.
            if (kind == 18) bottomMargin = systemBarsInsets.bottom
        }
        return insets
    }
}
