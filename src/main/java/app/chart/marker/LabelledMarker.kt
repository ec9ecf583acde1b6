package app.chart.marker

import com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker
import com.patrykandpatrick.vico.core.common.Position
import com.patrykandpatrick.vico.core.common.shape.MarkerCorneredShape

class LabelledMarker(
    labelComponent: ha.e_2,
    labelFormatter: fa.c_2,
    labelPosition: DefaultCartesianMarker.LabelPosition,
    indicator: (Int) -> Any,
    indicatorSize: Float,
) : fa.e_2(labelComponent, labelFormatter, labelPosition, indicator, indicatorSize) {
    /**
     * Draws all targets' per-point calls first, then one label for the whole target list, placed
     * according to c.
     */
    override fun e(context: aa.g_2, targets: List<fa.a_2>) {
        c(context, targets)

        val halfIndicatorSize = e / 2
        val drawContext = context.a
        val halfIndicatorSizePixels = drawContext.g() * halfIndicatorSize
        // Only fa.i_2 and fa.j_2 targets get a per-point call to d; any other target kind is
        // skipped here, while the point-anchored positions below throw for it.
        targets.forEach { target ->
            when (target) {
                is fa.i_2 -> target.c.forEach { point ->
                    d(context, target.b, point.b, point.c, halfIndicatorSizePixels)
                }

                is fa.j_2 -> target.c.forEach { point ->
                    d(context, target.b, point.b, point.c, halfIndicatorSizePixels)
                }
            }
        }

        val label = b.a(context, targets)
        var targetXSum = 0f
        for (target in targets) {
            targetXSum += target.a()
        }
        // Mean of target.a() over all targets; targets at 10 and 30 give 20. This is float
        // division, so an empty list gives NaN instead of throwing.
        val targetX = targetXSum / targets.size
        val bounds = context.b
        val labelComponent = a
        // Measured before the position is chosen because AroundPoint needs the label height to
        // decide whether to flip.
        val labelBounds = labelComponent.b(context, label, bounds.width().toInt(), 0f, false)
        val markerShape = f
        // f gets the same x the label is drawn at; nothing is set when f is null.
        markerShape?.g = targetX

        val labelPosition = c
        val tickPosition: MarkerCorneredShape.TickPosition
        val labelY: Float
        val verticalLabelPosition: Position.Vertical
        // Every branch assigns all three values, so adding a LabelPosition entry needs a matching
        // branch here.
        when (labelPosition) {
            DefaultCartesianMarker.LabelPosition.Top -> {
                tickPosition = MarkerCorneredShape.TickPosition.Bottom
                labelY = bounds.top - drawContext.g() * g
                verticalLabelPosition = Position.Vertical.Top
            }

            DefaultCartesianMarker.LabelPosition.Bottom -> {
                tickPosition = MarkerCorneredShape.TickPosition.Top
                labelY = bounds.bottom + drawContext.g() * g
                verticalLabelPosition = Position.Vertical.Bottom
            }

            DefaultCartesianMarker.LabelPosition.AroundPoint, DefaultCartesianMarker.LabelPosition.AbovePoint -> {
                // The smallest b across every point of every target; minOf throws on an empty
                // target list or an empty point list.
                val y = targets.minOf { target ->
                    when (target) {
                        is fa.i_2 -> target.c.minOf { it.b }
                        is fa.j_2 -> target.c.minOf { it.b }
                        else -> throw IllegalStateException("Unexpected `CartesianMarker.Target` implementation.")
                    }
                }
                // Around the point the label flips below it when there is no room above the topmost point
                val shouldArrowBeOutside = labelPosition == DefaultCartesianMarker.LabelPosition.AroundPoint &&
                    y - labelBounds.height() - drawContext.g() * g < bounds.top
                // With y = 50, label height 30, offset 10 and top 20, 50 - 30 - 10 = 10 < 20, so
                // the label flips below the point.
                tickPosition = if (shouldArrowBeOutside) MarkerCorneredShape.TickPosition.Top else MarkerCorneredShape.TickPosition.Bottom
                // The same offset is added below the point or subtracted above it, mirroring the
                // tick side.
                labelY = drawContext.g() * g * (if (shouldArrowBeOutside) 1f else -1f) + y
                verticalLabelPosition = when (shouldArrowBeOutside) {
                    true -> Position.Vertical.Bottom
                    false -> Position.Vertical.Top
                }
            }

            DefaultCartesianMarker.LabelPosition.BelowPoint -> {
                // The largest b is used, so the label clears the lowest point.
                val y = targets.maxOf { target ->
                    when (target) {
                        is fa.i_2 -> target.c.maxOf { it.b }
                        is fa.j_2 -> target.c.maxOf { it.b }
                        else -> throw IllegalStateException("Unexpected `CartesianMarker.Target` implementation.")
                    }
                }
                tickPosition = MarkerCorneredShape.TickPosition.Top
                labelY = drawContext.g() * g + y
                verticalLabelPosition = Position.Vertical.Bottom
            }
        }
        // Set only after the branch has chosen the tick side.
        markerShape?.h = tickPosition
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
