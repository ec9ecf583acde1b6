package nu.veldezo.event_core.feature.pincode

import androidx.fragment.app.Fragment
import app.ui.binding.FragmentSettingsPinCodeBinding
import extensions.viewBinding
import nl.meetmijntijd.grandmasmarathon.R

/**
 * The follow flow's pin code page: the participant to follow (avatar, initials, name), on the
 * settings' pin code layout. ProfileUpdateObserver's case 15 fills it; nothing in the tree opens it
 * yet.
 */
class FollowPinCodeFragment : Fragment(R.layout.fragment_settings_pin_code) {

    internal val binding by viewBinding(FragmentSettingsPinCodeBinding::bind)
}
