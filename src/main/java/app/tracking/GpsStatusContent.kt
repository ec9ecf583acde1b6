package app.tracking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.unit.dp
import app.gps.GpsIndicatorContent
import app.model.GpsStatusActive
import app.model.GpsStatusPaused
import app.model.GpsStatusUnavailable
import app.status.GpsStatus
import datetime.formatTime
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import java.time.ZonedDateTime

/**
 * GPS status bar. When visible and available it shows a coloured indicator with status text.
 * Otherwise it shows offline and last-seen text.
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
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = (p3 as Number).toInt()
        // With bits 6 unset, the flags are completed from changed(visible): 4 when it is true, 2
        // otherwise.
        val dirty = if ((changed and 6) == 0) {
            changed or (if (composer.changed(visible)) 4 else 2)
        } else {
            changed
        }
        // 0x13 keeps bits 0, 1 and 4. The block is skipped only when the result is 18 and skipping
        // is true.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val unavailable = GpsStatusUnavailable
            val status = this.gpsStatus
            // Holds secondsSinceUpdate unchanged. The 15 and 60 thresholds below compare against
            // that raw value.
            val minutes = secondsSinceUpdate
            val participant = this.participant
            val color: Long
            // Checks participant.gpsStatus(), not the gpsStatus property. Both must differ from
            // unavailable only where each is tested.
            if (visible && this.raceState == RaceState.DURING && participant.gpsStatus() != unavailable) {
                val groupComposer = composer
                groupComposer.startReplaceGroup(303141478)
                val isActive = status == GpsStatusActive
                val statusColor = status.colorRes
                color = androidx.compose.ui.res.colorResource(
                    if (isActive && minutes > 15L) {
                        if (minutes < 60L) R.color.gps_outdated else R.color.gps_disabled
                    } else {
                        statusColor
                    },
                    groupComposer,
                ).value.toLong()
                groupComposer.endReplaceGroup()
            } else {
                val groupComposer = composer
                groupComposer.startReplaceGroup(303922492)
                // Fallback colour for a hidden, unavailable or non-DURING state, taken from the
                // theme with 0.12.
                color = (groupComposer.consume(androidx.compose.material.LocalColors) as androidx.compose.material.Colors).onSurface.copy(
                    alpha = 0.12f,
                ).value.toLong()
                groupComposer.endReplaceGroup()
            }
            val modifier: androidx.compose.ui.Modifier.Companion = androidx.compose.ui.Modifier
            val background: androidx.compose.ui.Modifier = modifier.fillMaxWidth(1.0f).height(
                40f.dp,
            ).background(
                androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = 0.3f),
                androidx.compose.ui.graphics.RectangleShape,
            ).padding(
                start = 28f.dp,
                end = 16f.dp,
            )
            val rowMeasurePolicy: androidx.compose.ui.layout.MeasurePolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(20f.dp), androidx.compose.ui.Alignment.CenterVertically, composer, 54)
            val composerImpl = composer
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val materialized: androidx.compose.ui.Modifier = composer.materializeModifier(background)
            val constructor: () -> androidx.compose.ui.node.ComposeUiNode = androidx.compose.ui.node.ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setHash: androidx.compose.ui.node.ComposeUiNode.(Int) -> Unit = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                composerImpl.updateRememberedValue(compositeKeyHash)
                composerImpl.apply(compositeKeyHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            val empty = ""
            // Unlike the colour choice, this ignores raceState. A visible, available status
            // outside the race still shows its indicator, in the fallback colour.
            if (visible && participant.gpsStatus() != unavailable) {
                composerImpl.startReplaceGroup(-509845060)
                com.google.common.reflect.d_2.b(
                    0,
                    0.0f,
                    0.0f,
                    0L,
                    !isSeen,
                    androidx.compose.runtime.internal.rememberComposableLambda(2138555483, true, GpsIndicatorContent(color, status, 2), composer),
                    composer,
                    196608,
                    15,
                )
                composerImpl.startReplaceGroup(953413723)
                val text: String
                // A paused status shows the paused string with the formatted pausedAt, or an empty
                // string when pausedAt is null.
                if (status is GpsStatusPaused) {
                    val pausedAt: ZonedDateTime? = participant.pausedAt
                    text = androidx.compose.ui.res.stringResource(
                        R.string.general_participant_status_paused,
                        arrayOf<Any>(if (pausedAt != null) formatTime(pausedAt) else empty),
                        composer,
                    )
                } else {
                    text = gpsStatusText
                }
                composerImpl.endReplaceGroup()
                val localTypography: androidx.compose.runtime.CompositionLocal<*> = androidx.compose.material.LocalTypography
                androidx.compose.material.Text(
                    text, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(localTypography) as androidx.compose.material.Typography).g,
                    composer, 0, 0, 65530,
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-508323580)
                // At 60 or more both texts get 0.5 instead of 1.0. For example, 75 gives 0.5 and
                // 59 gives 1.0.
                val offlineModifier: androidx.compose.ui.Modifier = modifier.alpha(if (minutes >= 60L) 0.5f else 1.0f)
                // When not offline, an empty string is still emitted, so the row keeps its layout.
                val offline = if (isOffline) offlineText else empty
                val localTypography: androidx.compose.runtime.CompositionLocal<*> = androidx.compose.material.LocalTypography
                val typographyComposer = composer
                androidx.compose.material.Text(
                    offline, offlineModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (typographyComposer.consume(localTypography) as androidx.compose.material.Typography).e,
                    composer, 0, 0, 65532,
                )
                val seenModifier: androidx.compose.ui.Modifier = modifier.alpha(if (minutes >= 60L) 0.5f else 1.0f)
                val seenStyle: androidx.compose.ui.text.TextStyle = (typographyComposer.consume(localTypography) as androidx.compose.material.Typography).g
                androidx.compose.material.Text(
                    seenText, seenModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    seenStyle,
                    composer, 0, 0, 65532,
                )
                composerImpl.endReplaceGroup()
            }
            composerImpl.endNode()
        }
        return Unit
    }
}
