package app.participantdetail2

import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import app.participant.ui.ParticipantStateAction
import extensions.gateByFeatures
import datetime.formatTime
import kotlin.coroutines.EmptyCoroutineContext
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceStartType
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment
import nu.veldezo.event_core.global.Feature
import viewmodel.TimeCounterBlock

/**
 * Mode 0 shows the time counter text, any other mode binds the participant.
 */
class ParticipantDetailObserver(
    private val fragment: ParticipantDetailDuringFragment,
    private val mode: Int,
) : Observer<Any?> {

    // Set once this observer has started the counter; TimeCounterBlock reads the latest
    // participant each second, so one counter per view is enough.
    private var counterStarted = false

    override fun onChanged(value: Any?) {
        // Null values are ignored, so the counter text and participant bindings are never cleared
        // here.
        value ?: return

        when (mode) {
            0 -> fragment.binding.timeCounter.text = value as String
            else -> {
                val participant = value as Participant
                with(fragment.binding) {
                    // Passing the participant first binds the map button, while passing the
                    // fragment first (further down) binds the ranking button.
                    gateByFeatures(showOnMapButton, arrayOf(Feature.LIVE_TRACKING), true) { FeatureButtonBinder(participant, fragment)(showOnMapButton) }
                    gateByFeatures(unlockMessage, arrayOf(Feature.LIVE_TRACKING), true) { ParticipantStateAction(participant, 2)(unlockMessage) }
                    splitsStartTime.text = fragment.getString(
                        R.string.participant_detail_statistics_start_time,
                        formatTime(participant.startTime),
                    )

                    gateByFeatures(fragment.binding.rankingButton, arrayOf(Feature.RANKINGS), true) { FeatureButtonBinder(fragment, participant)(fragment.binding.rankingButton) }

                    disclaimer.setText(
                        when (participant.race?.startType ?: RaceStartType.GUNTIME) {
                            RaceStartType.GUNTIME -> R.string.participant_detail_data_disclaimer_guntime
                            RaceStartType.CHIPTIME -> R.string.participant_detail_data_disclaimer_chiptime
                        }
                    )

                    val viewModel = fragment.viewModel
                    // The first participant value creates and observes the counter LiveData. It is
                    // tied to the view lifecycle, so it stops when the view is destroyed.
                    if (counterStarted) return
                    counterStarted = true
                    liveData(EmptyCoroutineContext, block = TimeCounterBlock(viewModel))
                        .observe(fragment.viewLifecycleOwner, ParticipantDetailObserver(fragment, 0))
                }
            }
        }
    }
}
