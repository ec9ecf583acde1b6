/*
 * A TrackingState subtype. Its shared NONE instance passes false for all eight flags to the parent
 * constructor.
 */
package app.tracking;

public final class DefaultState extends TrackingState {
    public static final DefaultState NONE = new DefaultState(false, false, false, false, false, false, false, false);

    public DefaultState(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8) {
        super(z, z2, z3, z4, z5, z6, z7, z8);
    }
}
