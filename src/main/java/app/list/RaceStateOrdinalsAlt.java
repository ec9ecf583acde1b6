/*
 * Same RaceState ordinal table as RaceStateOrdinals: BEFORE maps to 1, AFTER to 2, DURING to 3,
 * and other ordinals to 0.
 */
package app.list;

import nu.veldezo.event_core.data.model.RaceState;

public abstract class RaceStateOrdinalsAlt {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$RaceState;

    static {
        // Array length follows RaceState.values(), so any added constant gets a slot that stays 0
        // and matches no case label.
        int[] ordinals = new int[RaceState.values().length];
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
