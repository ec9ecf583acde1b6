package app.math

import kotlin.math.abs

/** Arithmetic on the chart's x values. */
object DoubleMath {

    /** The greatest common divisor of [a] and [b], by Euclid's algorithm on doubles. */
    fun combine(a: Double, b: Double): Double {
        var x = abs(a)
        var y = abs(b)
        while (y != 0.0) {
            val r = x % y
            x = y
            y = r
        }
        return x
    }
}
