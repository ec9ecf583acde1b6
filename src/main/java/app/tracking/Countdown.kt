/*
 * A TrackingCallback variant that carries only a Duration.
 */
package app.tracking

import java.time.Duration

data class Countdown(val duration: Duration) : TrackingCallback
