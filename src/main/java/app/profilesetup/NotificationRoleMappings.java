/*
 * Builds a lookup table indexed by ProfileRole ordinal, in which PARTICIPANT maps to 1 and every
 * other role stays 0.
 */
package app.profilesetup;

import nu.veldezo.event_core.data.model.ProfileRole;

public abstract class NotificationRoleMappings {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$ProfileRole;

    static {
        int[] is = new int[ProfileRole.values().length];
        try {
            is[ProfileRole.PARTICIPANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$ProfileRole = is;
    }
}
