/*
 * A TrackingState subtype. Its shared ACTIVE instance sets only the sixth of the eight flags to
 * true.
 */
package app.tracking;

public final class ActiveState extends TrackingState {
    public static final ActiveState ACTIVE = new ActiveState(false, false, false, false, false, true, false, false);

    public ActiveState(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8) {
        super(z, z2, z3, z4, z5, z6, z7, z8);
    }
}
