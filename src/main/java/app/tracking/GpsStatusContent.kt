/*
 * Draws a participant's GPS status row. It first picks one color from the race state, the
 * participant's gpsStatus(), this.gpsStatus and secondsSinceUpdate, and both the row background
 * and its content are built from that color. When visible is true and the participant's
 * gpsStatus() is not GpsStatusUnavailable, the row holds GpsIndicatorContent and a status text.
 * Otherwise it holds the offline and seen texts, each given 0.5f or 1.0f by secondsSinceUpdate.
 * Each T(...) is closed by a matching p(false), and the final p(true) closes the row opened by
 * X().
 */
package app.tracking

import F0.S0_2
import androidx.compose.material.Z0_2
import androidx.compose.material.a1_2
import androidx.compose.material.b1_2
import app.gps.GpsIndicatorContent
import app.model.GpsStatusActive
import app.model.GpsStatusPaused
import app.model.GpsStatusUnavailable
import app.status.GpsStatus
import com.google.android.gms.internal.measurement.s1_2
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import java.time.ZonedDateTime

/**
 * Every value the row shows is fixed at construction; invoke receives only the visible flag, the
 * composer and the changed bits.
 */
class GpsStatusContent(
    val raceState: RaceState,
    val participant: Participant,
    val gpsStatus: GpsStatus,
    val secondsSinceUpdate: Long,
    val isSeen: Boolean,
    val gpsStatusText: String,
    val isOffline: Boolean,
    val offlineText: String,
    val seenText: String,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val visible = p1 as Boolean
        val composer = p2 as F0.k_2
        val changed = (p3 as Number).toInt()
        // If the bits selected by 6 are clear, the visible bits are filled in: 4 when
        // composer.h(visible) returns true, otherwise 2. If those bits are already set, changed is
        // kept as is.
        val dirty = if ((changed and 6) == 0) {
            changed or (if ((composer as F0.o_2).h(visible)) 4 else 2)
        } else {
            changed
        }
        // Skipping needs dirty masked by 0x13 to equal 18 and x() to be true. For example, changed
        // 16 with h() false gives 16 or 2 = 18, which can skip. With h() true it gives 20, and 20
        // and 0x13 = 16, so the row is drawn.
        if ((dirty and 0x13) == 18 && (composer as F0.o_2).x()) {
            (composer as F0.o_2).N()
        } else {
            val unavailable = GpsStatusUnavailable
            val status = this.gpsStatus
            val minutes = secondsSinceUpdate
            val participant = this.participant
            val color: Long
            // The status-based color is used only while the race is DURING and the participant's
            // own gpsStatus() is available; every other case, including visible false, takes the
            // fallback branch.
            if (visible && this.raceState == RaceState.DURING && participant.gpsStatus() != unavailable) {
                val groupComposer = composer as F0.o_2
                groupComposer.T(303141478)
                val isActive = status == GpsStatusActive
                val statusColor = status.colorRes
                // An active status with secondsSinceUpdate above 15 switches color by age: below
                // 60 gives gps_outdated, 60 or more gives gps_disabled. So 30 gives gps_outdated
                // and 60 gives gps_disabled, while 15 or any non-active status keeps
                // status.colorRes.
                color = com.bumptech.glide.d_2.j(
                    groupComposer,
                    if (isActive && minutes > 15L) {
                        if (minutes < 60L) R.color.gps_outdated else R.color.gps_disabled
                    } else {
                        statusColor
                    },
                )
                groupComposer.p(false)
            } else {
                val groupComposer = composer as F0.o_2
                groupComposer.T(303922492)
                // The fallback is the c() value of the B_2.a local passed through Y0.r_2.b with
                // 0.12f. GpsIndicatorContent and the status text also get this color when the
                // participant is visible and available but the race is not DURING.
                color = Y0.r_2.b(
                    (groupComposer.k(androidx.compose.material.B_2.a) as androidx.compose.material.z_2).c(),
                    0.12f,
                    14,
                )
                groupComposer.p(false)
            }
            val modifier: S0.k_2 = S0.k_2.a
            // The background passes the same chosen color through Y0.r_2.b with 0.3f, so it
            // follows whichever branch ran above.
            val background: S0.n_2 = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                        40f,
                    ),
                    Y0.r_2.b(color, 0.3f, 14),
                    Y0.J_2.a,
                ),
                28f,
                0.0f,
                16f,
                0.0f,
                10,
            )
            val rowMeasurePolicy: q0.c0_2 = q0.b0_2.a(q0.i_2.g(20f), S0.b_2.k, composer, 54)
            val composerImpl = composer as F0.o_2
            val compositeKeyHash = composerImpl.P
            val localMap: F0.k0_2 = composerImpl.m()
            val materialized: S0.n_2 = S0.o_2.c(composer, background)
            val constructor: androidx.compose.ui.node.h_2 = androidx.compose.ui.node.i_2.b
            // Node setup matches WeatherInfoContent: l(constructor) when O is true, otherwise
            // h0(). Then come the measure policy, the locals, the key hash (only when O is true or
            // H() differs from it) and the modifier, in that order.
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.h0()
            }
            F0.b_2.v(composer, rowMeasurePolicy, androidx.compose.ui.node.i_2.g)
            F0.b_2.v(composer, localMap, androidx.compose.ui.node.i_2.f)
            val setHash: androidx.compose.ui.node.g_2 = androidx.compose.ui.node.i_2.j
            if (composerImpl.O || composerImpl.H() != compositeKeyHash) {
                androidx.camera.camera2.internal.z_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
            }
            F0.b_2.v(composer, materialized, androidx.compose.ui.node.i_2.d)
            val empty = ""
            // This check leaves out the DURING condition, so a visible participant with available
            // GPS gets GpsIndicatorContent and the status text even outside a running race.
            if (visible && participant.gpsStatus() != unavailable) {
                composerImpl.T(-509845060)
                // GpsIndicatorContent receives the chosen color and this.gpsStatus; !isSeen is
                // passed as the fifth argument.
                com.google.common.reflect.d_2.b(
                    0,
                    0.0f,
                    0.0f,
                    0L,
                    !isSeen,
                    N0.e_2.e(2138555483, GpsIndicatorContent(color, status, 2), composer),
                    composer,
                    196608,
                    15,
                )
                composerImpl.T(953413723)
                val text: String
                // A paused status formats pausedAt into the paused string; a null pausedAt fills
                // the placeholder with the local empty value. Every other status shows
                // gpsStatusText.
                if (status is GpsStatusPaused) {
                    val pausedAt: ZonedDateTime? = participant.pausedAt
                    text = s1_2.t(
                        R.string.general_participant_status_paused,
                        arrayOf<Any>(if (pausedAt != null) com.bumptech.glide.d_2.p(pausedAt) else empty),
                        composer,
                    )
                } else {
                    text = gpsStatusText
                }
                composerImpl.p(false)
                val localTypography: S0_2 = b1_2.b
                Z0_2.b(
                    text, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((composer as F0.o_2).k(localTypography) as a1_2).g,
                    composer, 0, 0, 65530,
                )
                composerImpl.p(false)
            } else {
                composerImpl.T(-508323580)
                // Both texts share one rule: a secondsSinceUpdate of 60 or more passes 0.5f, so 59
                // gets 1.0f and 60 gets 0.5f. offlineText appears only when isOffline is true.
                val offlineModifier: S0.n_2 = U4.e_2.g(modifier, if (minutes >= 60L) 0.5f else 1.0f)
                val offline = if (isOffline) offlineText else empty
                val localTypography: S0_2 = b1_2.b
                val typographyComposer = composer as F0.o_2
                Z0_2.b(
                    offline, offlineModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (typographyComposer.k(localTypography) as a1_2).e,
                    composer, 0, 0, 65532,
                )
                val seenModifier: S0.n_2 = U4.e_2.g(modifier, if (minutes >= 60L) 0.5f else 1.0f)
                // The seen text uses typography field g, like the status text, while the offline
                // text uses e.
                val seenStyle: androidx.compose.ui.text.J_2 = (typographyComposer.k(localTypography) as a1_2).g
                Z0_2.b(
                    seenText, seenModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    seenStyle,
                    composer, 0, 0, 65532,
                )
                composerImpl.p(false)
            }
            composerImpl.p(true)
        }
        return Unit
    }
}
