/*
 * Precomputed table that maps each RaceState ordinal to a case number from 1 to 3, for switches
 * over race state. Each assignment is guarded, so a constant absent at runtime leaves its slot at
 * 0, which falls to the default case.
 */
package app.race2;

import nu.veldezo.event_core.data.model.RaceState;

public abstract class RaceStateSwitchMap {
    public static final /* synthetic */ int[] $SwitchMap$nu$veldezo$event_core$data$model$RaceState;

    static {
        int[] mapping = new int[RaceState.values().length];
        try {
            mapping[RaceState.BEFORE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[RaceState.DURING.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[RaceState.AFTER.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$nu$veldezo$event_core$data$model$RaceState = mapping;
    }
}
