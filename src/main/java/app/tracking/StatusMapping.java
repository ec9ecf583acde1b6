/*
 * Maps Status ordinals to switch case numbers, SUCCESS to 1 and ERROR to 2. Any other Status keeps
 * 0, which no case matches.
 */
package app.tracking;

import nu.veldezo.shared.data.network.Status;

public abstract class StatusMapping {
    public static final int[] $SwitchMap$nu$veldezo$shared$data$network$Status;

    static {
        int[] iArr = new int[Status.values().length];
        try {
            iArr[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$shared$data$network$Status = iArr;
    }
}
