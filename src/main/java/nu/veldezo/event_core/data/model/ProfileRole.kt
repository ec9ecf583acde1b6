package nu.veldezo.event_core.data.model

import androidx.annotation.StringRes
import nl.meetmijntijd.grandmasmarathon.R

/**
 * Role a profile takes at an event. The role setup maps toggles by ordinal (participant,
 * supporter, volunteer), so the order matters.
 */
enum class ProfileRole(@StringRes val nameRes: Int) {
    PARTICIPANT(R.string.profile_role_participant),
    SUPPORTER(R.string.profile_role_supporter),
    VOLUNTEER(R.string.profile_role_volunteer),
}
