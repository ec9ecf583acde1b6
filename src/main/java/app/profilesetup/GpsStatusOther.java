/*
 * Subclass of GpsStatusBase that passes four int values straight to its constructor.
 */
package app.profilesetup;

public final class GpsStatusOther extends GpsStatusBase {
    public GpsStatusOther(int i, int i2, int i3, int i4) {
        super(i, i2, i3, i4);
    }
}
