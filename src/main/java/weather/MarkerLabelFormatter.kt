/*
 * Produces a chart marker label that shows only an icon: a three-character placeholder string
 * whose full length is covered by an ImageSpan built from the matching forecast point's drawable.
 */
package weather

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import app.chart.ForecastPoint
import app.event.ActiveEvent
import com.patrykandpatrick.vico.core.cartesian.CartesianDrawingContext
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.LineCartesianLayerMarkerTarget

class MarkerLabelFormatter(
    val context: Context,
    val entries: List<ForecastPoint>
) : DefaultCartesianMarker.ValueFormatter {

    override fun format(markerContext: CartesianDrawingContext, targets: List<CartesianMarker.Target>): CharSequence {
        val richString = SpannableString("abc")
        // Only the first target and its first point are read. Any other target type fails the
        // cast.
        val target = (targets[0] as LineCartesianLayerMarkerTarget).points[0] as LineCartesianLayerMarkerTarget.Point
        // The point is matched by x value. first throws NoSuchElementException if no entry shares
        // the x.
        val item = entries.first { it.x == target.entry.x }
        // Either !! throws if the point has no iconRes or no drawable loads for it.
        val drawable = context.getDrawable(item.iconRes!!)!!

        drawable.setTint(ActiveEvent.getPrimaryColor())

        // The bounds are set to the drawable's intrinsic size because an ImageSpan draws the
        // drawable at its bounds.
        drawable.setBounds(
            0,
            0,
            drawable.getIntrinsicWidth(),
            drawable.getIntrinsicHeight()
        )

        // The range 0 to 3 covers exactly the placeholder's three characters, so none of them
        // show.
        richString.setSpan(
            ImageSpan(
                drawable,
                ImageSpan.ALIGN_BASELINE
            ),
            0,
            3,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return richString
    }
}
