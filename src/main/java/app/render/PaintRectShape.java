/*
 * RectShape that passes its Paint and PaintStyle to the RectShape constructor unchanged.
 */
package app.render;

import android.graphics.Paint;

public final class PaintRectShape extends RectShape {
    public PaintRectShape(Paint paint, styles.PaintStyle paintStyle) {
        super(paint, paintStyle);
    }
}
