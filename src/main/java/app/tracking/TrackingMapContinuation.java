/*
 * Continuation state for TrackingMapFragment.resumeTracking. It holds a saved local in L$0, the
 * last result and the state label.
 */
package app.tracking;

import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;

public final class TrackingMapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final TrackingMapFragment fragment;

    public TrackingMapContinuation(TrackingMapFragment trackingMapFragment, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.fragment = trackingMapFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention that tells
        // resumeTracking it is being resumed with this object's saved state.
        this.label |= Integer.MIN_VALUE;
        return TrackingMapFragment.resumeTracking(this.fragment, this);
    }
}
