/*
 * Empty marker interface in the tracking package that declares no methods.
 */
package app.tracking;

public interface TrackingCallback {
}
