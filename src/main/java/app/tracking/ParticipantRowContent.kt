package app.tracking

import androidx.compose.runtime.CompositionLocal
import android.content.Context
import app.compose.ComposerSupport
import app.model.AppTrackingSource
import app.model.DeviceTrackingSource
import app.model.NoTrackingSource
import app.model.ParticipantProgress
import app.model.TrackingSource
import app.status.GpsStatus
import app.theme.AppTheme
import kotlin.jvm.internal.Ref
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantProfile
import nu.veldezo.event_core.data.model.ParticipantState
import nu.veldezo.event_core.data.model.RaceState

/**
 * Content of one participant row. It derives progress, location and tracking source, and starts
 * effects only while the race is DURING.
 */
class ParticipantRowContent(
    val participant: Participant,
    val isSelected: Boolean,
    val distanceToUserKm: Double,
    val listViewHolder: ParticipantViewHolder,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        // Only the low two bits of the flags are checked. A value of 2 together with skipping being
        // true skips the whole row.
        val changed = (p2 as Number).toInt() and 3
        val unit = Unit
        if (changed == 2) {
            val skippingComposer = composer
            if (skippingComposer.skipping) {
                skippingComposer.skipToGroupEnd()
                return unit
            }
        }
        val localContext: CompositionLocal<*> = androidx.compose.ui.platform.LocalContext
        val composerImpl = composer
        val context = composerImpl.consume(localContext) as Context
        // A Ref lets ParticipantRowBody and ProgressTickerEffect share one holder, so a new
        // element is seen by both.
        val progressRef = Ref.ObjectRef<ParticipantProgress>()
        val participant = this.participant
        val progress = participant.progress()
        progressRef.element = progress
        val minutes = progress.duration / 60
        composerImpl.startReplaceGroup(1849434622)
        var isDuringState = composerImpl.rememberedValue()
        val empty: Any = androidx.compose.runtime.Composer.Empty
        val state: ParticipantState = participant.state
        // The value is built from the race state only when rememberedValue() returns the empty marker. Otherwise
        // the stored object is reused.
        if (isDuringState === empty) {
            isDuringState = androidx.compose.runtime.mutableStateOf(state.raceState == RaceState.DURING)
            composerImpl.updateRememberedValue(isDuringState)
        }
        val isDuring = isDuringState as androidx.compose.runtime.MutableState<*>
        var locationState = ComposerSupport.switchGroup(composerImpl, false, 1849434622)
        if (locationState === empty) {
            locationState = androidx.compose.runtime.mutableStateOf(participant.currentLocation())
            composerImpl.updateRememberedValue(locationState)
        }
        val location = locationState as androidx.compose.runtime.MutableState<*>
        composerImpl.endReplaceGroup()
        val trackingSource: TrackingSource
        // A tracking device takes precedence over the app. The app counts only with a non-null
        // profile whose isTracking is true.
        if (participant.usesTrackingDevice) {
            trackingSource = DeviceTrackingSource
        } else {
            val profile: ParticipantProfile? = participant.profile
            trackingSource = if (profile != null && profile.isTracking) AppTrackingSource else NoTrackingSource
        }
        val viewHolder = this.listViewHolder
        val selected = this.isSelected
        val distance = this.distanceToUserKm
        AppTheme.wrap(
            false,
            androidx.compose.runtime.internal.rememberComposableLambda(
                703487952,
                true,
                ParticipantRowBody(participant, selected, progressRef, context, distance, trackingSource, viewHolder, minutes, location, isDuring),
                composerImpl,
            ),
            composerImpl,
            48,
        )
        // Uses the state read at the start of this call, not isDuring.value.
        if (state.raceState == RaceState.DURING) {
            androidx.compose.runtime.LaunchedEffect(unit, ProgressTickerEffect(progressRef, participant, location, null), composerImpl)
            val isDuringValue = isDuring.value as Boolean
            val gpsStatus: GpsStatus = participant.gpsStatus()
            composerImpl.startReplaceGroup(-1633490746)
            val participantChanged = composerImpl.changed(participant)
            var effect = composerImpl.rememberedValue()
            // Rebuilt when changed(participant) reports a change or nothing is stored yet. Otherwise the
            // earlier effect is kept.
            if (participantChanged || effect === empty) {
                effect = GpsStatusEffect(participant, isDuring, null)
                composerImpl.updateRememberedValue(effect)
            }
            @Suppress("UNCHECKED_CAST")
            val effectBlock = effect as (Any?, Any?) -> Any?
            composerImpl.endReplaceGroup()
            androidx.compose.runtime.LaunchedEffect(isDuringValue, gpsStatus, effectBlock, composerImpl)
        }
        return unit
    }
}
