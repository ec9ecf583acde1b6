/*
 * BaseShape subclass with one extra rect field. The Paint constructor fills rect with a new RectF,
 * and the generic constructor leaves it null.
 */
package app.render;

import android.graphics.Paint;
import android.graphics.RectF;

import shapes.BaseShape;

public class RectShape extends BaseShape {
    public Object rect;

    public RectShape(Paint paint, styles.PaintStyle paintStyle) {
        super(8, paint, paintStyle);
        // A new RectF starts with all four edges at 0.
        this.rect = new RectF();
    }

    /**
     * This constructor leaves rect null, so any code that reads rect after using it must assign a
     * value first.
     */
    public RectShape(int i, Object obj, Object obj2) {
        super(i, obj, obj2);
    }
}
