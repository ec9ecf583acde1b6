/*
 * Maps PassingTriggerType ordinals to case numbers 1 to 3 for int-based switches. Each assignment
 * sits in its own try, so a constant missing at run time leaves its slot at 0 without breaking
 * initialisation.
 */
package app.tracking;

import nu.veldezo.event_core.data.model.PassingTriggerType;

public abstract class PassingTriggerTypeMapping {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$PassingTriggerType;

    static {
        int[] iArr = new int[PassingTriggerType.values().length];
        try {
            iArr[PassingTriggerType.TIMELINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[PassingTriggerType.DISTANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[PassingTriggerType.MIXED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$PassingTriggerType = iArr;
    }
}
