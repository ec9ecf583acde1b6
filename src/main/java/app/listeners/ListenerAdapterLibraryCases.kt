// ListenerAdapter's library parts, taken out of the hub: ExoPlayer's ListenerSet events to its
// Player and MediaMetrics listeners (invoke, and the constructor taking an AnalyticsListener event
// time), the FLAC seeker's SeekTimestampConverter, a minified cast Function (y6.o_2) and a minified
// library listener type (z4.ResultListener), which R8 merged into one class with the app's insets,
// camera and info-window listeners. The libraries' own copies run them and the app passes none of
// them on; their minified types are not in the tree, so this file stays out of the build (LEFT-OUT
// list in app/pom.xml).
package app.listeners

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.MediaMetricsListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.util.Util
import com.google.common.base.Function
import z4.ResultListener
  ListenerSet.Event<Any?>,
  BinarySearchSeeker.SeekTimestampConverter,
  Function<Any?, Any?>,
  ResultListener {
  /**
   * The event argument is not kept; only target and kind are stored.
   */
  constructor(event: AnalyticsListener.EventTime, target: Any?, kind: Int) : this(kind, target)

  override fun apply(input: Any?): Any? {
    // This only casts: null stays null and any other type throws ClassCastException.
    return input as y6.o_2?
  }

  // Converts a time in microseconds to a position clamped to [0, totalSamples - 1]
  override fun timeUsToTargetTime(timeUs: Long): Long {
    val metadata = target as FlacStreamMetadata
    // Multiplying before dividing keeps sub-second precision: timeUs 2_500_000 with sampleRate 1000 gives
    // 2500. The product overflows Long once timeUs * e passes about 9.2e18.
    return Util.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
  }

  override fun invoke(listener: Any?) {
    // Kinds 0 to 3 expect a Player.Listener; kind 6 and every other kind expect a MediaMetricsListener.
    when (kind) {
      0 -> {
        (listener as Player.Listener).r(target as O6.c_2?)
      }
      // The value passed is a.N read from the target, not the target itself.
      1 -> {
        (listener as Player.Listener).j((target as l6.z_2).a.N)
      }
      2 -> {
        (listener as Player.Listener).E(target as D6.c_2?)
      }
      3 -> {
        (listener as Player.Listener).C(target as l6.k_2?)
      }
      // A null target assigns null to n.
      6 -> {
        (listener as MediaMetricsListener).n = target as PlaybackException?
      }
      else -> {
        val tr = listener as MediaMetricsListener
        val dc = target as DecoderCounters
        // The offsets accumulate, so each call shifts x and y again: x 10 with droppedBufferCount 3 becomes 13, and
        // a second call gives 16.
        tr.x = tr.x + dc.droppedBufferCount
        tr.y = tr.y + dc.renderedOutputBufferCount
      }
    }
  }
