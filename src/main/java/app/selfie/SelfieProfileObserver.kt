package app.selfie

import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.selfie.SelfieFragment

/**
 * SelfieFragmentAction's kind 0, split off: the profile observer of [fragment]. p is the profile.
 */
class SelfieProfileObserver(
    val fragment: SelfieFragment,
) : Function1<Any?, Unit> {
    override operator fun invoke(p: Any?) {
        // A null profile, or a profile without a participant, sets the overlay id source
        // to null.
        val it: Profile? = p as Profile?
        val overlayIdSource = fragment.viewModel.overlayIdSource
        val value: Long? = it?.participant?.id
        overlayIdSource.value = value
    }
}
