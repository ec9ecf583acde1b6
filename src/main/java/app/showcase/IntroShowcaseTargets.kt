/*
 * Holds one showcase target: its order index, the layout coordinates where it sits, its style and
 * the composable content it displays.
 */
package app.showcase

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp

/**
 * Because this is a data class, equality and hashCode compare all four fields, including the
 * layout coordinates and the content lambda.
 */
data class IntroShowcaseTargets constructor(
    val index: Int,
    val coordinates: LayoutCoordinates,
    val style: ShowcaseStyle,
    val content: @Composable (Dp) -> Unit
)
