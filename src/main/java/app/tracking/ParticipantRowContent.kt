/*
 * Composes one participant row. It reads the Context from a composition local, the participant's
 * progress, and two stored holders for the DURING flag and the current location, then wraps
 * ParticipantRowBody in AppTheme.wrap. progressRef is a single Ref.ObjectRef handed to both
 * ParticipantRowBody and ProgressTickerEffect, so each reads whatever element the other stores in
 * it. While participant.state is DURING, the row also starts ProgressTickerEffect and hands a
 * GpsStatusEffect to F0.b_2.g.
 */
package app.tracking

import F0.S0_2
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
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

class ParticipantRowContent(
    val participant: Participant,
    val isSelected: Boolean,
    val distanceToUserKm: Double,
    val listViewHolder: ParticipantViewHolder,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as F0.k_2
        // Only the two low bits of the changed value count. When they equal 2 and x() is true, N()
        // is called and the row returns without composing.
        val changed = (p2 as Number).toInt() and 3
        val unit = Unit
        if (changed == 2) {
            val skippingComposer = composer as F0.o_2
            if (skippingComposer.x()) {
                skippingComposer.N()
                return unit
            }
        }
        val localContext: S0_2 = AndroidCompositionLocals_androidKt.b
        val composerImpl = composer as F0.o_2
        val context = composerImpl.k(localContext) as Context
        val progressRef = Ref.ObjectRef<ParticipantProgress>()
        val participant = this.participant
        val progress = participant.progress()
        progressRef.element = progress
        val minutes = progress.duration / 60
        composerImpl.T(1849434622)
        var isDuringState = composerImpl.H()
        val empty: F0.T_2 = F0.j_2.a
        val state: ParticipantState = participant.state
        // A new holder is built from the race state and passed to e0 only when H() yields the
        // empty marker; otherwise the object H() returned is used as the holder.
        if (isDuringState === empty) {
            isDuringState = F0.b_2.r(state.raceState == RaceState.DURING)
            composerImpl.e0(isDuringState)
        }
        val isDuring = isDuringState as F0.X_2
        var locationState = ComposerSupport.switchGroup(composerImpl, false, 1849434622)
        // The location holder follows the same pattern, keyed off what ComposerSupport.switchGroup
        // returns.
        if (locationState === empty) {
            locationState = F0.b_2.r(participant.currentLocation())
            composerImpl.e0(locationState)
        }
        val location = locationState as F0.X_2
        composerImpl.p(false)
        val trackingSource: TrackingSource
        // A tracking device takes precedence over the app. The app source needs a non-null profile
        // with isTracking, and anything else yields NoTrackingSource.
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
            N0.e_2.e(
                703487952,
                ParticipantRowBody(participant, selected, progressRef, context, distance, trackingSource, viewHolder, minutes, location, isDuring),
                composerImpl,
            ),
            composerImpl,
            48,
        )
        // This reads participant.state directly, not the stored isDuring holder, to decide whether
        // the effects run.
        if (state.raceState == RaceState.DURING) {
            F0.b_2.f(composerImpl, unit, ProgressTickerEffect(progressRef, participant, location, null))
            val isDuringValue = isDuring.value as Boolean
            val gpsStatus: GpsStatus = participant.gpsStatus()
            composerImpl.T(-1633490746)
            val participantChanged = composerImpl.i(participant)
            var effect = composerImpl.H()
            // The GpsStatusEffect is rebuilt only when i(participant) returns true or nothing is
            // stored yet; otherwise the stored one is reused.
            if (participantChanged || effect === empty) {
                effect = GpsStatusEffect(participant, isDuring, null)
                composerImpl.e0(effect)
            }
            @Suppress("UNCHECKED_CAST")
            val effectBlock = effect as (Any?, Any?) -> Any?
            composerImpl.p(false)
            // The effect is handed over together with the holder's current value and the
            // participant's gpsStatus().
            F0.b_2.g(isDuringValue, gpsStatus, effectBlock, composerImpl)
        }
        return unit
    }
}
