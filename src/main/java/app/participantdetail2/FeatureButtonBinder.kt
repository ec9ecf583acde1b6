/*
 * Binds one participant action button to a click listener, with the button kind chosen by a mode
 * fixed at construction. The value passed to invoke is cast to the view type that mode expects, so
 * passing a different view throws ClassCastException.
 */
package app.participantdetail2

import android.view.View
import android.widget.RelativeLayout
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment

/**
 * Mode 0 binds the show-on-map button, mode 1 the ranking button.
 */
class FeatureButtonBinder private constructor(
    private val mode: Int,
    private val participant: Participant,
    private val fragment: ParticipantDetailDuringFragment,
) : Function1<Any?, Unit> {

    /**
     * Only the argument order picks the mode: participant first gives mode 0, fragment first gives
     * mode 1.
     */
    constructor(participant: Participant, fragment: ParticipantDetailDuringFragment) : this(0, participant, fragment)

    constructor(fragment: ParticipantDetailDuringFragment, participant: Participant) : this(1, participant, fragment)

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val showOnMapButton = value as EventButton
                // A participant who isn't trackable gets a disabled button, but the listener is
                // still attached.
                showOnMapButton.isEnabled = participant.isTrackable
                showOnMapButton.setOnClickListener(ParticipantButtonClickListener(fragment, participant, 0))
            }
            else -> {
                val rankingButton: View = value as RelativeLayout
                rankingButton.setOnClickListener(ParticipantButtonClickListener(fragment, participant, 1))
            }
        }
    }
}
