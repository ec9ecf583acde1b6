/*
 * Table from MapType ordinals to the case numbers 1 to 3 that int-based switches over MapType use.
 */
package app.tracking;

import nu.veldezo.event_core.feature.tracking.MapType;

public abstract class MapTypeMapping {
    public static final int[] $SwitchMap$nu$veldezo$event_core$feature$tracking$MapType;

    static {
        int[] iArr = new int[MapType.values().length];
        // Each entry sits in its own try, so a constant missing at run time leaves its slot at 0
        // instead of failing class initialisation.
        try {
            iArr[MapType.STANDARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MapType.SATELLITE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MapType.HYBRID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$feature$tracking$MapType = iArr;
    }
}
