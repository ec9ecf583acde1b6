/*
 * Builds a lookup table indexed by ProfileRole ordinal: PARTICIPANT maps to 1, SUPPORTER to 2 and
 * VOLUNTEER to 3, and any other role stays 0. Each assignment sits in its own try block, so a
 * missing constant leaves its slot at 0 without skipping the others.
 */
package app.profilesetup;

import nu.veldezo.event_core.data.model.ProfileRole;

public abstract class ProfileRoleMappings {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$ProfileRole;

    static {
        int[] is = new int[ProfileRole.values().length];
        try {
            is[ProfileRole.PARTICIPANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileRole.SUPPORTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileRole.VOLUNTEER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$ProfileRole = is;
    }
}
