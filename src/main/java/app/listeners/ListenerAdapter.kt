package app.listeners

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import app.race.replay.MarkerHolder
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.MediaMetricsListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.common.base.Function
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.country_list.CountryListFragment
import nu.veldezo.event_core.feature.email_validation.EmailValidationFragment
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayFragment
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenFragment
import nu.veldezo.event_core.feature.profile.AnonymousProfileFragment
import nu.veldezo.event_core.feature.profile.EventProfileFragment
import nu.veldezo.event_core.feature.profile.qr.CyviRexBottomSheetFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupLiveTrackingFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupShareProfileFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment
import z4.ResultListener

/**
 * One object serves several callback interfaces; kind picks the branch, and target must have the
 * type that branch casts to or a ClassCastException is thrown.
 */
class ListenerAdapter(val kind: Int, val target: Any?) :
  ListenerSet.Event<Any?>,
  OnApplyWindowInsetsListener,
  GoogleMap.OnCameraMoveStartedListener,
  GoogleMap.OnInfoWindowClickListener,
  BinarySearchSeeker.SeekTimestampConverter,
  Function<Any?, Any?>,
  ResultListener {

  /**
   * The event argument is not kept; only target and kind are stored.
   */
  constructor(event: AnalyticsListener.EventTime, target: Any?, kind: Int) : this(kind, target)

  /**
   * Each branch copies the system bar insets onto margins and returns insets unchanged, so child
   * views still receive them. Any kind not listed falls through to the EmailValidationFragment
   * branch.
   */
  override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    return when (kind) {
      4 -> { // RaceReplayFragment
        val fragment = target as RaceReplayFragment
        val systemBarsInsets =
          insets.getInsets(WindowInsetsCompat.Type.systemBars())
        fragment.binding.sheet.updateLayoutParams<ViewGroup.MarginLayoutParams> {
          leftMargin = systemBarsInsets.left
          rightMargin = systemBarsInsets.right
          topMargin = systemBarsInsets.top
          // The bottom margin adds spacing_general to the bottom inset, e.g. a 48px inset plus a
          // 16px dimension gives 64px.
          bottomMargin = systemBarsInsets.bottom + fragment.resources.getDimensionPixelSize(R.dimen.spacing_general)
        }
        insets
      }
      10 -> { // AnonymousProfileFragment
        val fragment = target as AnonymousProfileFragment
        val systemBarsInsets =
          insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Only left, right and top are set here; the bottom margin keeps its layout value.
        fragment.binding.content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
          leftMargin = systemBarsInsets.left
          rightMargin = systemBarsInsets.right
          topMargin = systemBarsInsets.top
        }
        insets
      }
      11 -> { // EventProfileFragment
        val fragment = target as EventProfileFragment
        val systemBarsInsets =
          insets.getInsets(WindowInsetsCompat.Type.systemBars())
        fragment.binding.content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
          leftMargin = systemBarsInsets.left
          rightMargin = systemBarsInsets.right
          topMargin = systemBarsInsets.top
        }
        insets
      }
      13 -> { // CyviRexBottomSheetFragment
        val fragment = target as CyviRexBottomSheetFragment
        val systemBarsInsets =
          insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // topView takes all four insets while bottomView takes all but the bottom one, so both sit
        // below the status bar.
        fragment.binding.topView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
          leftMargin = systemBarsInsets.left
          rightMargin = systemBarsInsets.right
          topMargin = systemBarsInsets.top
          bottomMargin = systemBarsInsets.bottom
        }
        fragment.binding.bottomView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
          leftMargin = systemBarsInsets.left
          rightMargin = systemBarsInsets.right
          topMargin = systemBarsInsets.top
        }
        insets
      }
      15 -> { // CountryListFragment
        val fragment = target as CountryListFragment
        val systemBarsInsets =
          insets.getInsets(WindowInsetsCompat.Type.systemBars())
        fragment.binding.content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
          leftMargin = systemBarsInsets.left
          rightMargin = systemBarsInsets.right
          topMargin = systemBarsInsets.top
        }
        insets
      }
      16 -> { // ProfileSetupFragment
        val fragment = target as ProfileSetupFragment
        val systemBarsInsets =
          insets.getInsets(WindowInsetsCompat.Type.systemBars())
        fragment.binding.content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
          leftMargin = systemBarsInsets.left
          rightMargin = systemBarsInsets.right
          topMargin = systemBarsInsets.top
        }
        insets
      }
      17 -> { // ProfileSetupLiveTrackingFragment
        val fragment = target as ProfileSetupLiveTrackingFragment
        val systemBarsInsets =
          insets.getInsets(WindowInsetsCompat.Type.systemBars())
        fragment.binding.content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
          leftMargin = systemBarsInsets.left
          rightMargin = systemBarsInsets.right
          topMargin = systemBarsInsets.top
        }
        insets
      }
      18 -> { // ProfileSetupNotificationsFragment
        val fragment = target as ProfileSetupNotificationsFragment
        val systemBarsInsets =
          insets.getInsets(WindowInsetsCompat.Type.systemBars())
        fragment.binding.content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
          leftMargin = systemBarsInsets.left
          rightMargin = systemBarsInsets.right
          topMargin = systemBarsInsets.top
          bottomMargin = systemBarsInsets.bottom
        }
        insets
      }
      19 -> { // ProfileSetupPrivacyFragment
        val fragment = target as ProfileSetupPrivacyFragment
        val systemBarsInsets =
          insets.getInsets(WindowInsetsCompat.Type.systemBars())
        fragment.binding.content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
          leftMargin = systemBarsInsets.left
          rightMargin = systemBarsInsets.right
          topMargin = systemBarsInsets.top
        }
        insets
      }
      20 -> { // ProfileSetupRoleFragment
        val fragment = target as ProfileSetupRoleFragment
        val systemBarsInsets =
          insets.getInsets(WindowInsetsCompat.Type.systemBars())
        fragment.binding.content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
          leftMargin = systemBarsInsets.left
          rightMargin = systemBarsInsets.right
          topMargin = systemBarsInsets.top
          bottomMargin = systemBarsInsets.bottom
        }
        insets
      }
      21 -> { // ProfileSetupShareProfileFragment
        val fragment = target as ProfileSetupShareProfileFragment
        val systemBarsInsets =
          insets.getInsets(WindowInsetsCompat.Type.systemBars())
        fragment.binding.content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
          leftMargin = systemBarsInsets.left
          rightMargin = systemBarsInsets.right
          topMargin = systemBarsInsets.top
          bottomMargin = systemBarsInsets.bottom
        }
        insets
      }
      22 -> { // ProfileSetupStartNumberFragment
        val fragment = target as ProfileSetupStartNumberFragment
        val systemBarsInsets =
          insets.getInsets(WindowInsetsCompat.Type.systemBars())
        fragment.binding.content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
          leftMargin = systemBarsInsets.left
          rightMargin = systemBarsInsets.right
          topMargin = systemBarsInsets.top
        }
        insets
      }
      else -> { // EmailValidationFragment
        val fragment = target as EmailValidationFragment
        val systemBarsInsets =
          insets.getInsets(WindowInsetsCompat.Type.systemBars())
        fragment.binding.content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
          leftMargin = systemBarsInsets.left
          rightMargin = systemBarsInsets.right
          topMargin = systemBarsInsets.top
        }
        insets
      }
    }
  }

  override fun onCameraMoveStarted(reason: Int) {
    // Only reason 1 restarts the replay; every other value is ignored.
    if (reason == 1) {
      (target as RaceReplayFullScreenFragment).replayViewModel.restart(null)
    }
  }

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

  /**
   * The click is forwarded unchanged to the holder's onClick.
   */
  override fun onInfoWindowClick(marker: Marker) {
    (target as MarkerHolder).onClick.invoke(marker)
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
}
