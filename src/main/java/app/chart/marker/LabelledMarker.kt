package app.chart.marker

import com.patrykandpatrick.vico.core.cartesian.CartesianDrawingContext
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.ColumnCartesianLayerMarkerTarget
import com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.LineCartesianLayerMarkerTarget
import com.patrykandpatrick.vico.core.common.Position
import com.patrykandpatrick.vico.core.common.component.TextComponent
import com.patrykandpatrick.vico.core.common.shape.MarkerCorneredShape

class LabelledMarker(
    labelComponent: TextComponent,
    labelFormatter: DefaultCartesianMarker.ValueFormatter,
    labelPosition: DefaultCartesianMarker.LabelPosition,
    indicator: (Int) -> Any,
    indicatorSize: Float,
) : DefaultCartesianMarker(labelComponent, labelFormatter, labelPosition, indicator, indicatorSize) {
    /**
     * Draws all targets' per-point calls first, then one label for the whole target list, placed
     * according to labelPosition.
     */
    override fun drawOverLayers(context: CartesianDrawingContext, targets: List<CartesianMarker.Target>) {
        context.drawGuideline(targets)

        val halfIndicatorSize = indicatorSizeDp / 2
        val drawContext = context.a
        val halfIndicatorSizePixels = drawContext.g() * halfIndicatorSize
        // Only line and column targets get a per-point call to drawIndicator; any other target kind is
        // skipped here, while the point-anchored positions below throw for it.
        targets.forEach { target ->
            when (target) {
                is LineCartesianLayerMarkerTarget -> target.points.forEach { point ->
                    context.drawIndicator(target.canvasX, point.canvasY, point.color, halfIndicatorSizePixels)
                }

                is ColumnCartesianLayerMarkerTarget -> target.columns.forEach { point ->
                    context.drawIndicator(target.canvasX, point.canvasY, point.color, halfIndicatorSizePixels)
                }
            }
        }

        val label = valueFormatter.format(context, targets)
        var targetXSum = 0f
        for (target in targets) {
            targetXSum += target.canvasX
        }
        // Mean of target.canvasX over all targets; targets at 10 and 30 give 20. This is float
        // division, so an empty list gives NaN instead of throwing.
        val targetX = targetXSum / targets.size
        val bounds = context.layerBounds
        val labelComponent = this.label
        // Measured before the position is chosen because AroundPoint needs the label height to
        // decide whether to flip.
        val labelBounds = labelComponent.getBounds(context, label, bounds.width().toInt(), 0f, false)
        val markerShape = markerCorneredShape
        // markerCorneredShape gets the same x the label is drawn at; nothing is set when it is null.
        markerShape?.tickX = targetX

        val labelPosition = this.labelPosition
        val tickPosition: MarkerCorneredShape.TickPosition
        val labelY: Float
        val verticalLabelPosition: Position.Vertical
        // Every branch assigns all three values, so adding a LabelPosition entry needs a matching
        // branch here.
        when (labelPosition) {
            DefaultCartesianMarker.LabelPosition.Top -> {
                tickPosition = MarkerCorneredShape.TickPosition.Bottom
                labelY = bounds.top - drawContext.g() * tickSizeDp
                verticalLabelPosition = Position.Vertical.Top
            }

            DefaultCartesianMarker.LabelPosition.Bottom -> {
                tickPosition = MarkerCorneredShape.TickPosition.Top
                labelY = bounds.bottom + drawContext.g() * tickSizeDp
                verticalLabelPosition = Position.Vertical.Bottom
            }

            DefaultCartesianMarker.LabelPosition.AroundPoint, DefaultCartesianMarker.LabelPosition.AbovePoint -> {
                // The smallest canvasY across every point of every target; minOf throws on an empty
                // target list or an empty point list.
                val y = targets.minOf { target ->
                    when (target) {
                        is LineCartesianLayerMarkerTarget -> target.points.minOf { it.canvasY }
                        is ColumnCartesianLayerMarkerTarget -> target.columns.minOf { it.canvasY }
                        else -> throw IllegalStateException("Unexpected `CartesianMarker.Target` implementation.")
                    }
                }
                // Around the point the label flips below it when there is no room above the topmost point
                val shouldArrowBeOutside = labelPosition == DefaultCartesianMarker.LabelPosition.AroundPoint &&
                    y - labelBounds.height() - drawContext.g() * tickSizeDp < bounds.top
                // With y = 50, label height 30, offset 10 and top 20, 50 - 30 - 10 = 10 < 20, so
                // the label flips below the point.
                tickPosition = if (shouldArrowBeOutside) MarkerCorneredShape.TickPosition.Top else MarkerCorneredShape.TickPosition.Bottom
                // The same offset is added below the point or subtracted above it, mirroring the
                // tick side.
                labelY = drawContext.g() * tickSizeDp * (if (shouldArrowBeOutside) 1f else -1f) + y
                verticalLabelPosition = when (shouldArrowBeOutside) {
                    true -> Position.Vertical.Bottom
                    false -> Position.Vertical.Top
                }
            }

            DefaultCartesianMarker.LabelPosition.BelowPoint -> {
                // The largest canvasY is used, so the label clears the lowest point.
                val y = targets.maxOf { target ->
                    when (target) {
                        is LineCartesianLayerMarkerTarget -> target.points.maxOf { it.canvasY }
                        is ColumnCartesianLayerMarkerTarget -> target.columns.maxOf { it.canvasY }
                        else -> throw IllegalStateException("Unexpected `CartesianMarker.Target` implementation.")
                    }
                }
                tickPosition = MarkerCorneredShape.TickPosition.Top
                labelY = drawContext.g() * tickSizeDp + y
                verticalLabelPosition = Position.Vertical.Bottom
            }
        }
        // Set only after the branch has chosen the tick side.
        markerShape?.tickPosition = tickPosition
        ha.e_2.a(
            labelComponent,
            context,
            label,
            targetX,
            labelY,
            verticalLabelPosition,
            bounds.width().toInt(),
            0,
            400,
        )

    }
}
