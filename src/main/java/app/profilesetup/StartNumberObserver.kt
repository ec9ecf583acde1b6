/*
 * Serves as the start-number fragment's several observers, so each instance must observe a source
 * whose values match its kind, since the branches cast without a check. Kinds 0 and 3 turn Boolean
 * flags into button state, kind 1 copies a String into viewModel.startNumber, and kind 2 ignores
 * its value. Any other kind renders a StartNumberState into the title, the description, the status
 * icon and the continue flag.
 */
package app.profilesetup

import android.view.View
import android.widget.TextView
import app.event.ActiveEvent
import app.profile.startnumber.ErrorState
import app.profile.startnumber.IdleState
import app.profile.startnumber.LinkedState
import app.profile.startnumber.NotValidatedState
import app.profile.startnumber.StartNumberState
import app.profile.startnumber.UnlinkedState
import datetime.formatLocalizedDate
import java.time.format.FormatStyle
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment

/** [kind] selects which of the fragment's observers this instance stands for. */
class StartNumberObserver(val fragment: ProfileSetupStartNumberFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val linked = o as Boolean
                // E.g. linked true on the last page hides skip and shows general_finish; linked
                // false shows skip and the connect label.
                fragment.binding.skipButton.visibility = if (linked) View.GONE else View.VISIBLE
                fragment.binding.connectButton.setText(
                    if (linked) if (fragment.isLastPage) R.string.general_finish else R.string.general_next
                    else R.string.profile_setup_start_number_connect
                )
            }

            1 -> {
                val startNumber = o as String
                fragment.viewModel.startNumber.value = startNumber
            }

            2 -> {
                // The value is not read; any emission hides the status icon and disables
                // continuing.
                fragment.binding.startNumberLayout.statusIcon.visibility = View.GONE
                fragment.viewModel.setContinueEnabled(false)
            }

            3 -> {
                val enabled = o as Boolean
                fragment.binding.connectButton.isEnabled = enabled
            }

            else -> {
                // A state of none of the five listed types leaves the page as it was.
                when (val state = o as StartNumberState) {
                    is IdleState -> {
                        // Idle returns the page to its first look: default title and description,
                        // no status icon, no continuing.
                        fragment.binding.title.text = fragment.getString(R.string.profile_setup_start_number_title)
                        (fragment.binding.startNumberLayout.description as TextView)
                            .setText(R.string.profile_setup_start_number_description)
                        fragment.binding.startNumberLayout.statusIcon.visibility = View.GONE
                        fragment.viewModel.setContinueEnabled(false)
                    }

                    is LinkedState -> {
                        fragment.binding.title.setText(R.string.profile_setup_start_number_connected_title)
                        val description = fragment.binding.startNumberLayout.description as TextView
                        // Without a race, name and date both stay empty strings, so the
                        // description is formatted with two blanks.
                        val race: Race? = state.participant.race
                        var date = ""
                        val name = race?.name ?: ""
                        if (race != null) {
                            // The race date is shown in the locale's long date style.
                            date = formatLocalizedDate(race.date, FormatStyle.LONG)
                        }
                        description.text = fragment.getString(
                            R.string.profile_setup_start_number_connected_description, name, date
                        )
                        val statusIcon = fragment.binding.startNumberLayout.statusIcon
                        statusIcon.setImageResource(R.drawable.ic_check_circle)
                        // A linked number gets the check icon in the event's secondary color; not
                        // validated gets a question icon in the primary color, and both still
                        // allow continuing.
                        statusIcon.imageTintList = ActiveEvent.getSecondaryColorStateList()
                        statusIcon.visibility = View.VISIBLE
                        fragment.viewModel.setContinueEnabled(true)
                    }

                    is NotValidatedState -> {
                        fragment.binding.title.setText(R.string.profile_setup_start_number_not_validated_title)
                        (fragment.binding.startNumberLayout.description as TextView)
                            .setText(R.string.profile_setup_start_number_not_validated_description)
                        val statusIcon = fragment.binding.startNumberLayout.statusIcon
                        statusIcon.setImageResource(R.drawable.ic_question_circle)
                        statusIcon.imageTintList = ActiveEvent.getPrimaryColorStateList()
                        statusIcon.visibility = View.VISIBLE
                        fragment.viewModel.setContinueEnabled(true)
                    }

                    is ErrorState -> {
                        // 409: start number already claimed, 422: start number not valid
                        when (state.statusCode) {
                            409 -> {
                                fragment.binding.title.setText(R.string.profile_setup_start_number_already_claimed_title)
                                (fragment.binding.startNumberLayout.description as TextView)
                                    .setText(R.string.profile_setup_start_number_already_claimed_description)
                                fragment.binding.startNumberLayout.statusIcon.visibility = View.GONE
                                // Both handled codes clear the entered number; any other code
                                // changes neither texts nor icon, and only continuing is disabled
                                // below.
                                fragment.viewModel.clearStartNumber()
                            }

                            422 -> {
                                fragment.binding.title.setText(R.string.profile_setup_start_number_invalid_title)
                                (fragment.binding.startNumberLayout.description as TextView)
                                    .setText(R.string.profile_start_number_description)
                                fragment.binding.startNumberLayout.statusIcon.visibility = View.GONE
                                fragment.viewModel.clearStartNumber()
                            }
                        }
                        // Continuing is disabled for every error code, handled or not.
                        fragment.viewModel.setContinueEnabled(false)
                    }

                    is UnlinkedState -> {
                        // Unlike the other states, the status icon is not touched here, so
                        // whatever an earlier state showed remains.
                        fragment.binding.title.setText(R.string.profile_start_number_unlinked_title)
                        (fragment.binding.startNumberLayout.description as TextView)
                            .setText(R.string.profile_start_number_description)
                        fragment.viewModel.setContinueEnabled(false)
                    }
                }
            }
        }
    }
}
