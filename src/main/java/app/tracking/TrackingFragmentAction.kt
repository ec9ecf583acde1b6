package app.tracking

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.lifecycle.viewModelScope
import capturesession.CaptureSession
import contentcapture.SessionLookup
import dialog.DialogBuilder
import events.EventSender
import importance.CaptureImportance
import kotlinx.coroutines.launch
import navigation.NavigationHandle
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.plus.compare.tracx.CompareToTracxFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import refresh.RefreshViewModel
import setup.ProfileSetupViewModel
import app.classname.ViewHoverHandler

/**
 * Bound callback on [receiver]; [kind] selects which action runs.
 */
class TrackingFragmentAction(val kind: Int, private val receiver: Any) : () -> Any? {
  /**
   * Each kind casts receiver to a fixed type, so a receiver of the wrong type throws
   * ClassCastException.
   */
  override fun invoke(): Any? {
    when (kind) {
      8 -> {
          val viewModel = receiver as ProfileSetupViewModel
          EventSender.send(viewModel.navigationEvents)
          return Unit
        }
      7 -> {
          val fragment = receiver as ProfileSetupPrivacyFragment
          val setupViewModel = fragment.viewModel.value as ProfileSetupViewModel
          // A null privacy value is passed on as null, not as false.
          setupViewModel.onContinue(fragment.privacyEnabled.value as Boolean?)
          return Unit
        }
      6 -> {
          val viewModel = receiver as RefreshViewModel
          // The refresh runs in viewModelScope, so invoke returns before it finishes, and it is
          // cancelled when the view model is cleared.
          viewModel.viewModelScope.launch {
              viewModel.refresh()
            }
          return Unit
        }
      5 -> {
          val fragment = receiver as CompareToTracxFragment
          val navigation = fragment.navController.value as NavigationHandle
          navigation.popBackStack()
          return Unit
        }
      4 -> {
          val view = receiver as ViewHoverHandler
          // Unlike the other kinds, this returns the focus state rather than Unit.
          return view.focusState()
        }
      3 -> {
          val view = receiver as ViewHoverHandler
          if (view.isFocused || view.hasFocus()) {
            view.clearFocus()
          } else if (view.hasFocus()) {
            view.findFocus()?.clearFocus()
            view.clearFocus()
          }
          return Unit
        }
      2 -> {
          val view = receiver as View
          var session: CaptureSession? = null
          val sdk = Build.VERSION.SDK_INT
          // Capture importance is applied only from API 30; the session lookup runs from API 29.
          if (sdk >= 30) {
            CaptureImportance.setFor(view)
          }
          if (sdk >= 29) {
            val contentSession: ContentCaptureSession? = SessionLookup.find(view)
            if (contentSession != null) {
              session = CaptureSession(contentSession, view)
            }
          }
          // Null below API 29 or when no content capture session exists for the view.
          return session
        }
      1 -> return TrackingGpsAction(kind, receiver).invoke()
      0 -> return TrackingGpsAction(kind, receiver).invoke()
      else -> {
          // Unknown kinds run the same continue action as kind 7.
          val fragment = receiver as ProfileSetupPrivacyFragment
          val setupViewModel = fragment.viewModel.value as ProfileSetupViewModel
          setupViewModel.onContinue(fragment.privacyEnabled.value as Boolean?)
          return Unit
        }
    }
  }
}
