package app.selfie

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.event.ActiveEvent

/** The spinner an overlay image shows while Coil loads it. */
fun overlayPlaceholder(context: Context): Drawable =
    CircularProgressDrawable(context).apply {
        setStyle(CircularProgressDrawable.DEFAULT)
        setColorSchemeColors(ActiveEvent.getPrimaryColor())
        start()
    }
