package weather

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalTypography
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import app.event.ActiveEvent
import app.theme.AppColors
import app.theme.ThemeLocals

// Column with a title, an icon and a row showing the upward and downward values.
class ArrowTrendColumn(
    val title: String,
    val iconRes: Int,
    val subtitle: String,
    val summary: String
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When the caller reports no change and the composer allows skipping, nothing is emitted.
        // Otherwise the whole column is built again.
        if ((changed and 3) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val modifier = Modifier
            // The same spacing is used for the column's padding and for the two spacers after the
            // subtitle and after the row.
            val spacing = 4f
            val paddedModifier = modifier.padding(10f, spacing)
            val columnPolicy: MeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
            val composerImpl = composer as Composer
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val columnModifier = composer.materialize(paddedModifier)
            val nodeFactory = ComposeUiNode.Constructor
            // Two layout nodes are opened here and further down. They are closed by the two
            // endNode() calls at the end, row first, then column.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                composerImpl.updateRememberedValue(columnKeyHash)
                composerImpl.apply(columnKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)

            val typographyLocal: ProvidableCompositionLocal<Typography> = LocalTypography
            val titleStyle = (composerImpl.consume(typographyLocal) as Typography).h5
            Text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534)
            val smallGap = 2f
            W.e_2.e(composer, modifier.height(smallGap))
            // The icon is a 32 square. The arrows use 16 and are built on a 24 by 24 viewport.
            val iconModifier = modifier.size(32f)
            Icon(painterResource(iconRes, composer, 0), null, iconModifier, ActiveEvent.primaryColor(composer), composer, 432, 0)
            W.e_2.e(composer, modifier.height(smallGap))

            val rowPolicy: MeasurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val rowModifier = composer.materialize(modifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                composerImpl.updateRememberedValue(rowKeyHash)
                composerImpl.apply(rowKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)

            val arrowSize = 16f
            val upArrowModifier = modifier.size(arrowSize)
            // Each arrow vector is built once and stored in a static field, so later compositions
            // reuse it instead of rebuilding the path.
            var arrowUpward = cachedArrowUpward
            if (arrowUpward == null) {
                val builder = ImageVector.Builder("Outlined.ArrowUpward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = SolidColor(Color.Black)
                val path = PathBuilder()
                path.moveTo(4.0f, 12.0f)
                path.lineToRelative(1.41f, 1.41f)
                path.lineTo(11.0f, 7.83f)
                val nodes = path.nodes
                nodes.add(PathNode.VerticalTo(20.0f))
                path.horizontalLineToRelative(2.0f)
                nodes.add(PathNode.VerticalTo(7.83f))
                path.lineToRelative(5.58f, 5.59f)
                path.lineTo(20.0f, 12.0f)
                path.lineToRelative(-8.0f, -8.0f)
                path.lineToRelative(-8.0f, 8.0f)
                path.close()
                builder.addPath(nodes, fill = fill)
                arrowUpward = builder.build()
                cachedArrowUpward = arrowUpward
            }
            composerImpl.startReplaceGroup(993647072)
            val colorsLocal: ProvidableCompositionLocal<*> = ThemeLocals.LocalColors
            val upColors = composerImpl.consume(colorsLocal) as AppColors
            composerImpl.endReplaceGroup()
            // Both arrows use the theme text colour at 70% alpha, read from the current colour
            // local.
            Icon(arrowUpward, upArrowModifier, upColors.textColor.copy(alpha = 0.7f), composer, 432, 0)
            val subtitleStyle = (composerImpl.consume(typographyLocal) as Typography).subtitle2
            Text(subtitle, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65534)
            W.e_2.e(composer, modifier.height(spacing))

            val downArrowModifier = modifier.size(arrowSize)
            var arrowDownward = cachedArrowDownward
            if (arrowDownward == null) {
                val builder = ImageVector.Builder("Outlined.ArrowDownward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = SolidColor(Color.Black)
                val path = PathBuilder()
                path.moveTo(20.0f, 12.0f)
                path.lineToRelative(-1.41f, -1.41f)
                path.lineTo(13.0f, 16.17f)
                val nodes = path.nodes
                nodes.add(PathNode.VerticalTo(4.0f))
                path.horizontalLineToRelative(-2.0f)
                path.verticalLineToRelative(12.17f)
                path.lineToRelative(-5.58f, -5.59f)
                path.lineTo(4.0f, 12.0f)
                path.lineToRelative(8.0f, 8.0f)
                path.lineToRelative(8.0f, -8.0f)
                path.close()
                builder.addPath(nodes, fill = fill)
                arrowDownward = builder.build()
                cachedArrowDownward = arrowDownward
            }
            composerImpl.startReplaceGroup(993647072)
            val downColors = composerImpl.consume(colorsLocal) as AppColors
            composerImpl.endReplaceGroup()
            Icon(arrowDownward, downArrowModifier, downColors.textColor.copy(alpha = 0.7f), composer, 432, 0)
            val summaryStyle = (composerImpl.consume(typographyLocal) as Typography).subtitle2
            Text(summary, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 0, 0, 65534)
            composerImpl.endNode()
            W.e_2.e(composer, modifier.height(spacing))
            composerImpl.endNode()
        }
    }
}

// The two arrow vectors, built on first use by ArrowTrendColumn.
private var cachedArrowUpward: ImageVector? = null
private var cachedArrowDownward: ImageVector? = null
