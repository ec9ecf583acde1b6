/*
 * Emits a participant card by building Compose layout nodes directly on ComposerImpl, not through
 * layout composables. An outer column holds a header row, then a q1_2.a call and a details section
 * whose visibility follows isActive. The header row nests a box (ring, an avatar that is either a
 * remote image or the subtitle text, and a position badge), a spacer and a weighted text column
 * with a value and label row over the name. Each node opened with startReusableNode is closed by
 * endNode in reverse nesting order, so moving a node means moving its matching endNode too.
 */
package app.tracking

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.B_2
import androidx.compose.material.L0_2
import androidx.compose.material.Z0_2
import androidx.compose.material.a1_2
import androidx.compose.material.b1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import animation.VisibilityContainer
import com.google.android.gms.internal.measurement.q1_2
import composition.ComposableLambdas
import graphics.ColorAlpha
import image.RemoteImage
import layout.BoxLayout
import layout.ColumnLayout
import layout.RowLayout
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import preconditions.ArgumentChecks
import spacing.SpacerLayout
import state.ContentState

/**
 * The header reads elevation, backgroundColor, position, accentColor, title, subtitle, value,
 * label and name. The fields from raceState through imageUrl are never read here and only pass on
 * to ParticipantDetailsContent, while isActive only drives the details section's visibility.
 */
class ParticipantInfoContent(
    val isActive: Boolean,
    val elevation: Float,
    val backgroundColor: Long,
    val position: Int,
    val accentColor: Long,
    val title: String?,
    val subtitle: String,
    val name: String,
    val value: String,
    val label: String,
    val raceState: RaceState,
    val participant: Participant,
    val contentState: ContentState,
    val elapsedTime: Long,
    val isWaiting: Boolean,
    val timerText: String,
    val isFinished: Boolean,
    val bibNumber: String,
    val imageUrl: String
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping. For example, changed = 6 gives 6 and 3 = 2, so an allowed skip jumps to
        // the group end and leaves every node as last composed.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val columnArrangement = Arrangement.Top
            val columnAlignment = Alignment.Start

            // Outer column node
            val outerColumnPolicy = ColumnLayout.measurePolicy(columnArrangement, columnAlignment, composer, 0)
            // The node calls below need ComposerImpl members, so a Composer of any other class
            // makes this cast throw ClassCastException.
            val composerImpl = composer as ComposerImpl
            val outerColumnKeyHash = composerImpl.compoundKeyHash
            val outerColumnLocals = composerImpl.currentCompositionLocalMap
            val outerColumnModifier = composer.materializeModifier(modifier)
            val nodeFactory = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            // On the first composition inserting is true and a fresh node is made from
            // ComposeUiNode.Constructor. On later passes the node already at this position is
            // reused, which is why the node order here must not vary between passes.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            updater.set(outerColumnPolicy, setMeasurePolicy)
            val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
            updater.set(outerColumnLocals, setCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash setter runs only when inserting or when the remembered value differs
            // from the current compoundKeyHash; the same test repeats for each of the six nodes.
            if (composerImpl.inserting || composerImpl.rememberedValue() != outerColumnKeyHash) {
                androidx.camera.camera2.internal.z_2.x(outerColumnKeyHash, composerImpl, outerColumnKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            updater.set(outerColumnModifier, setModifier)

            // Header row node
            val rowModifier = androidx.compose.foundation.layout.a_2.g(modifier, 16)
            val rowAlignment = Alignment.CenterVertically
            val rowArrangement = Arrangement.Start
            // CenterVertically centers the ring box and the text column against each other across
            // the row's height.
            val rowPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer, 48)
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowMaterialized = composer.materializeModifier(rowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            updater.set(rowPolicy, setMeasurePolicy)
            updater.set(rowLocals, setCompositionLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                androidx.camera.camera2.internal.z_2.x(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            updater.set(rowMaterialized, setModifier)

            // Box holding the progress ring, the avatar and the badge
            val badgeAlignment = Alignment.BottomEnd
            val badgeBoxPolicy = BoxLayout.measurePolicy(badgeAlignment, false)
            val badgeBoxKeyHash = composerImpl.compoundKeyHash
            val badgeBoxLocals = composerImpl.currentCompositionLocalMap
            val badgeBoxModifier = composer.materializeModifier(modifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            updater.set(badgeBoxPolicy, setMeasurePolicy)
            updater.set(badgeBoxLocals, setCompositionLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != badgeBoxKeyHash) {
                androidx.camera.camera2.internal.z_2.x(badgeBoxKeyHash, composerImpl, badgeBoxKeyHash, setKeyHash)
            }
            updater.set(badgeBoxModifier, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val ringModifier = androidx.compose.foundation.layout.c_2.i(modifier, 54)
            val colorsLocal = B_2.a
            // The consumed color is copied with alpha 0.12. The same expression is evaluated again
            // for the avatar modifier and for the q1_2.a call near the end, so changing this tint
            // means changing all three.
            val ringTrackColor = ColorAlpha.copy((composerImpl.consume(colorsLocal) as androidx.compose.material.z_2).c(), 0.12F, 14)
            // The ring call takes elevation and backgroundColor straight from the fields, plus
            // ringModifier and the tinted track color.
            L0_2.a(elevation, ringModifier, backgroundColor, 2, ringTrackColor, composer, 3120)
            val centerAlignment = Alignment.Center
            // The avatar is centered through boxScope.a and clipped before a_2.b is applied. An
            // Int passed to RoundedCornerShape is a percentage, so each corner is rounded by 22%
            // of the shape's size.
            val avatarModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.i(boxScope.a(modifier, centerAlignment), 44).clip(RoundedCornerShape(22)),
                ColorAlpha.copy((composerImpl.consume(colorsLocal) as androidx.compose.material.z_2).c(), 0.12F, 14),
                RectangleShape
            )

            // Avatar box node
            val avatarPolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
            val avatarKeyHash = composerImpl.compoundKeyHash
            val avatarLocals = composerImpl.currentCompositionLocalMap
            val avatarMaterialized = composer.materializeModifier(avatarModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            updater.set(avatarPolicy, setMeasurePolicy)
            updater.set(avatarLocals, setCompositionLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != avatarKeyHash) {
                androidx.camera.camera2.internal.z_2.x(avatarKeyHash, composerImpl, avatarKeyHash, setKeyHash)
            }
            updater.set(avatarMaterialized, setModifier)
            val imageModel = title
            // Any non-null title, even an empty one, goes to RemoteImage.render; only a null title
            // falls back to drawing the subtitle centered in the avatar.
            if (imageModel != null) {
                // Separate replace-group keys keep the two branches' slot contents apart, so
                // switching between image and text discards the other branch's state instead of
                // reusing it.
                composerImpl.startReplaceGroup(-220001261)
                RemoteImage.render(imageModel, androidx.compose.ui.layout.i_2.b, composer, 1572912, 4028)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-219702235)
                val subtitleModifier = boxScope.a(modifier, centerAlignment)
                val subtitleStyle = (composerImpl.consume(b1_2.b) as a1_2).d
                Z0_2.b(subtitle, subtitleModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65532)
                composerImpl.endReplaceGroup()
            }
            // Closes the avatar box. The badge is then emitted as a later child of the badge box,
            // aligned to its bottom-end corner and given position and accentColor.
            composerImpl.endNode()
            val badgeModifier = boxScope.a(modifier, badgeAlignment)
            q1_2.b(badgeModifier, position, accentColor, composer, 0)
            composerImpl.endNode()
            SpacerLayout.place(composer, androidx.compose.foundation.layout.a_2.g(modifier, 12))
            // The weight must be positive. With the constant 1.0F, neither this failure nor the
            // clamp to Float.MAX_VALUE below is ever reached.
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero")
            }
            val textColumnWeight = if (1.0F > Float.MAX_VALUE) Float.MAX_VALUE else 1.0F
            // A weight of 1 with fill true gives the text column all the header width left after
            // the unweighted children are measured. For a 300-pixel row whose box and spacer take
            // 70, the column gets 230.
            val textColumnModifier = LayoutWeightElement(textColumnWeight, true)

            // Text column node
            val textColumnPolicy = ColumnLayout.measurePolicy(columnArrangement, columnAlignment, composer, 6)
            val textColumnKeyHash = composerImpl.compoundKeyHash
            val textColumnLocals = composerImpl.currentCompositionLocalMap
            val textColumnMaterialized = composer.materializeModifier(textColumnModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            updater.set(textColumnPolicy, setMeasurePolicy)
            updater.set(textColumnLocals, setCompositionLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != textColumnKeyHash) {
                androidx.camera.camera2.internal.z_2.x(textColumnKeyHash, composerImpl, textColumnKeyHash, setKeyHash)
            }
            updater.set(textColumnMaterialized, setModifier)

            // Value and label row node
            val textRowPolicy = RowLayout.measurePolicy(rowArrangement, Alignment.Top, composer, 0)
            val textRowKeyHash = composerImpl.compoundKeyHash
            val textRowLocals = composerImpl.currentCompositionLocalMap
            val textRowModifier = composer.materializeModifier(modifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            updater.set(textRowPolicy, setMeasurePolicy)
            updater.set(textRowLocals, setCompositionLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != textRowKeyHash) {
                androidx.camera.camera2.internal.z_2.x(textRowKeyHash, composerImpl, textRowKeyHash, setKeyHash)
            }
            updater.set(textRowModifier, setModifier)
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero")
            }
            val valueWeight = if (1.0F > Float.MAX_VALUE) Float.MAX_VALUE else 1.0F
            // A row measures weighted children after unweighted ones, so the label keeps its
            // natural width and the value gets the rest, which keeps a long value from pushing the
            // label out.
            val valueModifier = LayoutWeightElement(valueWeight, true)
            val typographyLocal = b1_2.b
            val valueStyle = (composerImpl.consume(typographyLocal) as a1_2).d
            Z0_2.b(value, valueModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0, 65532)
            // The label and the name share one typography entry, while the value uses the same
            // entry as the subtitle fallback.
            val labelStyle = (composerImpl.consume(typographyLocal) as a1_2).g
            Z0_2.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65534)
            // Closing the text row here puts the name on its own line beneath the value and label.
            composerImpl.endNode()
            val nameModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F)
            val nameStyle = (composerImpl.consume(typographyLocal) as a1_2).g
            Z0_2.b(name, nameModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 48, 0, 65532)
            // Together with the next call, this closes the text column and then the header row, in
            // reverse order of their starts.
            composerImpl.endNode()
            composerImpl.endNode()
            // This runs inside the outer column, after the header row and before the details
            // section.
            q1_2.a(null, ColorAlpha.copy((composerImpl.consume(colorsLocal) as androidx.compose.material.z_2).c(), 0.12F, 14), 0.0F, 0.0F, composer, 0, 13)
            // isActive is the first argument to VisibilityContainer.show. The details content is a
            // new ParticipantDetailsContent built from the forwarded fields on each run, wrapped
            // by ComposableLambdas.remember under a fixed key.
            VisibilityContainer.show(
                isActive,
                null,
                null,
                null,
                ComposableLambdas.remember(
                    -1583552679,
                    ParticipantDetailsContent(raceState, participant, contentState, elapsedTime, isWaiting, timerText, isFinished, bibNumber, imageUrl),
                    composer
                ),
                composer,
                24576
            )
            composerImpl.endNode()
        }
    }
}
