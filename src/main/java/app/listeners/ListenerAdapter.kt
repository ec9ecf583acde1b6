/*
 * Routes three callback interfaces (window insets, map camera-move start and info-window click)
 * through one object whose integer kind and untyped target decide what happens. For insets, kind
 * picks the fragment type that target is cast to, and a view in that fragment's binding gets
 * margins taken from the system-bar insets. The camera and info-window callbacks ignore kind and
 * cast target directly, so the creator must pair each registration with a target of the matching
 * type. No state is kept beyond the two constructor values, and every callback works from them
 * alone.
 */
package app.listeners

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import app.race.replay.MarkerHolder
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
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

/**
 * Both values are fixed at construction. Every callback casts target without a check, so a null or
 * mismatched target only fails when the callback fires.
 */
class ListenerAdapter(val kind: Int, val target: Any?) :
  OnApplyWindowInsetsListener,
  GoogleMap.OnCameraMoveStartedListener,
  GoogleMap.OnInfoWindowClickListener {

  /**
   * The v parameter is never read; margins go onto views reached through the fragment's binding.
   * Only the systemBars inset type is read, so keyboard and cutout insets have no effect on these
   * margins.
   */
  override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    return when (kind) {
      // This is the only branch that adds extra spacing. With a 126px navigation bar, bottomMargin
      // becomes 126 plus the pixel size of spacing_general, so the sheet sits clear of the bar
      // with a gap.
      4 -> { // RaceReplayFragment
        val fragment = target as RaceReplayFragment
        val systemBarsInsets =
          insets.getInsets(WindowInsetsCompat.Type.systemBars())
        fragment.binding.sheet.updateLayoutParams<ViewGroup.MarginLayoutParams> {
          leftMargin = systemBarsInsets.left
          rightMargin = systemBarsInsets.right
          topMargin = systemBarsInsets.top
          bottomMargin = systemBarsInsets.bottom + fragment.resources.getDimensionPixelSize(R.dimen.spacing_general)
        }
        // Each branch returns the same insets object it received, so nothing is consumed here.
        insets
      }
      // Only left, right and top are set; the bottom margin keeps whatever the layout or an
      // earlier pass gave it.
      10 -> { // AnonymousProfileFragment
        val fragment = target as AnonymousProfileFragment
        val systemBarsInsets =
          insets.getInsets(WindowInsetsCompat.Type.systemBars())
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
      // Two views are adjusted from the same insets. topView gets all four sides, and bottomView
      // gets left, right and top, so with a 63px status bar both receive a 63px top margin.
      13 -> { // CyviRexBottomSheetFragment
        val fragment = target as CyviRexBottomSheetFragment
        val systemBarsInsets =
          insets.getInsets(WindowInsetsCompat.Type.systemBars())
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
      // This branch and the ones for kinds 17, 19 and 22 leave the bottom margin alone, like kinds
      // 10, 11 and 15.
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
      // Kinds 18, 20 and 21 also set bottomMargin to the bar's bottom inset, so their content
      // stops above a navigation bar.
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
      // The kinds skip 12 and 14, so those values fall through to the else branch below.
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

  /**
   * In GoogleMap's listener, reason 1 is the gesture reason, so only a user drag or pinch restarts
   * the replay view model, passing null; camera moves started by animations or API calls do
   * nothing here.
   */
  override fun onCameraMoveStarted(reason: Int) {
    if (reason == 1) {
      (target as RaceReplayFullScreenFragment).replayViewModel.restart(null)
    }
  }

  /**
   * kind is not consulted. The clicked marker is handed straight to the onClick function held by
   * the MarkerHolder target.
   */
  override fun onInfoWindowClick(marker: Marker) {
    (target as MarkerHolder).onClick.invoke(marker)
  }

}
