package app.math

import com.patrykandpatrick.vico.core.common.gcdWith

/** Arithmetic on the chart's x values. */
object DoubleMath {

    /** The greatest common divisor of [a] and [b], as the chart library computes it for x steps. */
    fun combine(a: Double, b: Double): Double = a.gcdWith(b)
}
