/*
 * Lookup table from RaceState ordinal to switch label: BEFORE 1, AFTER 2, DURING 3, and 0 for any
 * other constant.
 */
package app.list;

import nu.veldezo.event_core.data.model.RaceState;

public abstract class RaceStateOrdinals {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$RaceState;

    static {
        int[] ordinals = new int[RaceState.values().length];
        // Each catch lets the class load even if that constant is missing at run time; its slot
        // then stays 0.
        try {
            ordinals[RaceState.BEFORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RaceState.AFTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RaceState.DURING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$RaceState = ordinals;
    }
}
