package app.feature.dispatch

import androidx.lifecycle.Observer
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.profile.EventProfileFragment

/**
 * The start-number part of ProfileUpdateObserver's case 22 (onEventProfileChanged): the event
 * profile shows the start number, marked when the profile is verified, and its connect button
 * opens the start-number sheet. Null values are ignored.
 */
class EventProfileStartNumberObserver(val fragment: EventProfileFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        value ?: return
        val profile = value as Profile
        val binding = fragment.binding
        val settings = profile.eventSettings

        // "-" stands in for a missing start number.
        binding.startNumber.text = settings?.startNumber ?: "-"
        val verifiedIcon = if (profile.isVerified()) fragment.requireContext().getDrawable(R.drawable.ic_check_circle) else null
        binding.startNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, verifiedIcon, null)
        binding.connectStartNrButton.setOnClickListener { fragment.connectStartNumber() }
    }
}
