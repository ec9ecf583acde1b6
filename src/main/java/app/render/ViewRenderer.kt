package app.render

import android.graphics.Bitmap
import android.view.View
import androidx.core.view.drawToBitmap

/** Draws a view that is not attached to a window (a selfie's dynamic overlay) into a bitmap. */
object ViewRenderer {

    /** A view that was never laid out is measured at its own size first. */
    fun drawToBitmap(view: View): Bitmap {
        if (!view.isLaidOut) {
            val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(unspecified, unspecified)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        return view.drawToBitmap()
    }
}
