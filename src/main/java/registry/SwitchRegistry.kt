package registry

import androidx.fragment.app.Fragment

/**
 * The profile setup's pages registry (ProfileSetupPagerAdapter's list): each entry makes its page,
 * told whether it is the last one.
 */
typealias SwitchRegistry = MutableList<in (Boolean) -> Fragment>
