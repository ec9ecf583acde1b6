/*
 * Turns the start number sheet's observed values into changes on the view binding and the two view
 * models, with one branch per mode. Mode 0 copies text into the view model's startNumber. Mode 1
 * ignores the value and works out the connection from the event profile. Mode 2 enables the
 * connect button, mode 3 renders a StartNumberState, and any other mode relabels the connect
 * button. Each branch casts value to the type its source must emit, so pairing a mode with the
 * wrong source throws.
 */
package app.profile.startnumber

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.event.ActiveEvent
import datetime.formatLocalizedDate
import java.time.format.FormatStyle
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment

// One observer class serves several LiveData sources of the fragment; mode picks the source.
internal class StartNumberStateObserver(
    private val fragment: ProfileStartNumberBottomSheetFragment,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The cast is to a non-null String, so a null emission throws instead of clearing
                // the number.
                fragment.startNumberViewModel.startNumber.value = value as String
            }

            1 -> {
                fragment.binding.startNumberLayout.statusIcon.isVisible = false

                val profile = fragment.eventViewModel.profile.value
                // Connected only when a profile exists and its event settings carry a start
                // number; for example, a profile with null eventSettings gives false.
                val connected = profile != null && profile.eventSettings?.startNumber != null

                // isInvisible keeps the disconnect button's space in the layout while it is
                // hidden, so the views around it keep their positions.
                fragment.binding.disconnectButton.isInvisible = !connected

                fragment.startNumberViewModel.updateConnection(connected)
            }

            2 -> {
                // A null emission fails the !! and throws instead of leaving the button's enabled
                // state unchanged.
                fragment.binding.connectButton.isEnabled = (value as Boolean?)!!
            }

            3 -> {
                when (val state = value as StartNumberState) {
                    is IdleState -> {
                        // Idle blanks the title and shows the default description with no status
                        // icon.
                        fragment.binding.title.text = ""
                        fragment.binding.startNumberLayout.descriptionText
                            .setText(R.string.profile_start_number_description)
                        fragment.binding.startNumberLayout.statusIcon.isVisible = false
                    }

                    is LinkedState -> {
                        fragment.binding.title.setText(R.string.profile_setup_start_number_connected_title)
                        val race = state.participant.race
                        // The description is filled with the race name and the long localized
                        // start date; a participant with no race fills both with empty text.
                        fragment.binding.startNumberLayout.descriptionText.text = fragment.getString(
                            R.string.profile_setup_start_number_connected_description,
                            race?.name.orEmpty(),
                            if (race != null) formatLocalizedDate(race.startTime, FormatStyle.LONG) else ""
                        )
                        fragment.binding.startNumberLayout.statusIcon.apply {
                            setImageResource(R.drawable.ic_check_circle)
                            imageTintList = ActiveEvent.getSecondaryColorStateList()
                            isVisible = true
                        }
                        fragment.startNumberViewModel.updateConnection(true)

                        // Publishes the linked participant to the event view model's
                        // selectedParticipant, so observers of that value receive it.
                        fragment.eventViewModel.selectedParticipant.value = state.participant
                    }

                    is NotValidatedState -> {
                        fragment.binding.title
                            .setText(R.string.profile_setup_start_number_not_validated_title)
                        fragment.binding.startNumberLayout.descriptionText
                            .setText(R.string.profile_setup_start_number_not_validated_description)
                        fragment.binding.startNumberLayout.statusIcon.apply {
                            setImageResource(R.drawable.ic_question_circle)
                            imageTintList = ActiveEvent.getPrimaryColorStateList()
                            isVisible = true
                        }
                        // A number that is not yet validated still counts as connected.
                        fragment.startNumberViewModel.updateConnection(true)
                    }

                    is ErrorState -> {
                        // Only 422 and 409 change the texts and clear the typed number. Any other
                        // status code leaves the title, description and icon as they were and only
                        // marks the connection false.
                        when (state.statusCode) {
                            422 -> {
                                fragment.binding.title
                                    .setText(R.string.profile_setup_start_number_invalid_title)
                                fragment.binding.startNumberLayout.descriptionText
                                    .setText(R.string.profile_start_number_description)
                                fragment.binding.startNumberLayout.statusIcon.isVisible = false

                                fragment.startNumberViewModel.clearStartNumber()
                            }

                            409 -> {
                                fragment.binding.title
                                    .setText(R.string.profile_setup_start_number_already_claimed_title)
                                fragment.binding.startNumberLayout.descriptionText
                                    .setText(R.string.profile_setup_start_number_already_claimed_description)
                                fragment.binding.startNumberLayout.statusIcon.isVisible = false

                                fragment.startNumberViewModel.clearStartNumber()
                            }
                        }

                        fragment.startNumberViewModel.updateConnection(false)
                    }

                    is UnlinkedState -> {
                        fragment.binding.title.setText(R.string.profile_start_number_unlinked_title)
                        fragment.binding.startNumberLayout.descriptionText
                            .setText(R.string.profile_start_number_description)

                        // Unlinked leaves the status icon as it was.
                        fragment.startNumberViewModel.updateConnection(false)
                    }
                }
            }

            else -> {
                // True labels the button finish and false gives the connect label; a null value
                // throws on the non-null cast.
                fragment.binding.connectButton.setText(
                    when (value as Boolean) {
                        true -> R.string.general_finish
                        else -> R.string.profile_setup_start_number_connect
                    }
                )
            }
        }
    }
}
