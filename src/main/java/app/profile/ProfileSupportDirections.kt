package app.profile

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The profile's support action (ProfileClickHandler case 8). The tree has no support screen and the
 * graph no action for it, so it names none (id 0) and navigateSafely leaves the tap without effect.
 */
class ProfileSupportDirections : NavDirections {
    override val actionId: Int
        get() = 0

    override val arguments: Bundle
        get() = Bundle()
}
