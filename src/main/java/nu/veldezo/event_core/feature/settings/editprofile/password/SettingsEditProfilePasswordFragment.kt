package nu.veldezo.event_core.feature.settings.editprofile.password

import androidx.fragment.app.Fragment

/**
 * The edit-profile graph's password page, named by the nav graph and by NewsletterLazyProvider's
 * arity 6 (its view-model owner is the back stack entry editProfile). Nothing in the tree
 * describes its layout or members, so only the class stands here.
 */
class SettingsEditProfilePasswordFragment : Fragment()
