/*
 * Draws the weather summary row: three items, each built from a drawable id, a tint and a text,
 * separated by 8f spacers inside a row padded by 8f. The weather and humidity items switch between
 * Y0.r_2.b and Y0.r_2.e depending on isWeatherAvailable. The wind item always uses windIconTint
 * and is the only one given a rotation.
 */
package app.tracking

import nl.meetmijntijd.grandmasmarathon.R

class WeatherInfoContent(
    val weatherIconId: Int,
    val isWeatherAvailable: Boolean,
    val weatherText: String,
    val windIconTint: Long,
    val windText: String,
    val windBearingDegrees: Int,
    val humidityText: String,
) : (Any?, Any?) -> Any? {

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val composer = p1 as F0.k_2
        // Only the two low bits of the second argument count; a value of 2 with x() true calls N()
        // and draws nothing.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as F0.o_2).x()) {
            (composer as F0.o_2).N()
        } else {
            val modifier: S0.k_2 = S0.k_2.a
            val spacing = 8f
            val padded: S0.n_2 = androidx.compose.foundation.layout.a_2.h(modifier, spacing, spacing)
            val alignment: S0.d_2 = S0.b_2.k
            val rowMeasurePolicy: q0.c0_2 = q0.b0_2.a(q0.i_2.a, alignment, composer, 48)
            val composerImpl = composer as F0.o_2
            val compositeKeyHash = composerImpl.P
            val localMap: F0.k0_2 = composerImpl.m()
            val materialized: S0.n_2 = S0.o_2.c(composer, padded)
            val constructor: androidx.compose.ui.node.h_2 = androidx.compose.ui.node.i_2.b
            // Same node setup order as GpsStatusContent: l(constructor) or h0() chosen by O, then
            // the policy, the locals, the key hash when needed and the modifier, closed by p(true)
            // at the end.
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
            val available = this.isWeatherAvailable
            val tint = if (available) Y0.r_2.b else Y0.r_2.e
            androidx.camera.core.impl.utils.executor.g_2.c(this.weatherIconId, tint, this.weatherText, 0.0f, composer, 0, 8)
            W.e_2.e(composer, androidx.compose.foundation.layout.a_2.g(modifier, spacing))
            // The arrow icon takes windBearingDegrees as its rotation, so 90 gives 90f; the other
            // two items pass 0.0f.
            val rotation = this.windBearingDegrees.toFloat()
            androidx.camera.core.impl.utils.executor.g_2.c(R.drawable.ic_arrow_up, windIconTint, windText, rotation, composer, 0, 0)
            W.e_2.e(composer, androidx.compose.foundation.layout.a_2.g(modifier, spacing))
            // Humidity takes the same availability tint as the weather item.
            androidx.camera.core.impl.utils.executor.g_2.c(
                R.drawable.ic_humidity,
                if (available) Y0.r_2.b else Y0.r_2.e,
                humidityText,
                0.0f,
                composer,
                0,
                8,
            )
            composerImpl.p(true)
        }
        return Unit
    }
}
