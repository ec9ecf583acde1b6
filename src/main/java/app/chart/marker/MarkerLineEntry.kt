package app.chart.marker

import android.graphics.RectF
import com.patrykandpatrick.vico.core.common.component.LineComponent

/**
 * Pairs an x mapping function with a LineComponent.
 */
class MarkerLineEntry(
    val x: (Float) -> Float,
    val line: LineComponent,
) {
    /**
     * One RectF is created per entry, when the entry is constructed.
     */
    val bounds = RectF()
}
