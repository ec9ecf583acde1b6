package app.tracking

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.unit.dp
import nl.meetmijntijd.grandmasmarathon.R

/**
 * One row of weather, wind and humidity icon/text pairs, separated by 8 spacing.
 */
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
        val composer = p1 as androidx.compose.runtime.Composer
        // The low two bits equal to 2 together with skipping being true skip all content.
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier: androidx.compose.ui.Modifier.Companion = androidx.compose.ui.Modifier
            val spacing = 8f
            val padded: androidx.compose.ui.Modifier = modifier.padding(spacing.dp, spacing.dp)
            val alignment: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
            val rowMeasurePolicy: androidx.compose.ui.layout.MeasurePolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, alignment, composer, 48)
            val composerImpl = composer
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val materialized: androidx.compose.ui.Modifier = composer.materializeModifier(padded)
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
            val available = this.isWeatherAvailable
            // Weather and humidity share one availability-based tint. Wind instead takes
            // windIconTint unchanged.
            val tint = if (available) Y0.r_2.b else Y0.r_2.e
            IconWithText(this.weatherIconId, tint, this.weatherText, 0.0f, composer, 0, 8)
            W.e_2.e(composer, modifier.padding(spacing.dp))
            // Only the wind arrow is rotated, by the bearing in degrees. The other icons pass 0.
            val rotation = this.windBearingDegrees.toFloat()
            IconWithText(R.drawable.ic_arrow_up, windIconTint, windText, rotation, composer, 0, 0)
            W.e_2.e(composer, modifier.padding(spacing.dp))
            IconWithText(
                R.drawable.ic_humidity,
                if (available) Y0.r_2.b else Y0.r_2.e,
                humidityText,
                0.0f,
                composer,
                0,
                8,
            )
            composerImpl.endNode()
        }
        return Unit
    }
}
