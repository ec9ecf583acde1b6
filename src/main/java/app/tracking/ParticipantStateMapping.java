/*
 * Maps each ParticipantState ordinal to a case number from 1 to 6, so switches over the state can
 * use a plain int table. A constant missing at run time keeps slot 0, which matches no case.
 */
package app.tracking;

import nu.veldezo.event_core.data.model.ParticipantState;

public abstract class ParticipantStateMapping {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$ParticipantState;

    static {
        // The array length follows values(), so a state added to the enum gets slot 0 until it is
        // listed here.
        int[] iArr = new int[ParticipantState.values().length];
        try {
            iArr[ParticipantState.BEFORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ParticipantState.DURING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ParticipantState.RESUMED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ParticipantState.PAUSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ParticipantState.AFTER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ParticipantState.FINISHED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$ParticipantState = iArr;
    }
}
