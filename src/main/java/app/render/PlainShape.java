/*
 * BaseShape subclass that passes its three arguments to BaseShape unchanged.
 */
package app.render;

import shapes.BaseShape;

public final class PlainShape extends BaseShape {
    public PlainShape(int i, Object obj, Object obj2) {
        super(i, obj, obj2);
    }
}
