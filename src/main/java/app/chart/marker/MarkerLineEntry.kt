package app.chart.marker

import android.graphics.RectF

/**
 * Pairs an x mapping function with ha.a_2.
 */
class MarkerLineEntry(
    val x: (Float) -> Float,
    val line: ha.a_2,
) {
    /**
     * One RectF is created per entry, when the entry is constructed.
     */
    val bounds = RectF()
}
