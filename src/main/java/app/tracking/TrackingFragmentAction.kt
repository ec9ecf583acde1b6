/*
 * Maps a numeric kind to one of several UI callbacks on an untyped receiver. Kinds 8 and 7 and
 * every unlisted value drive the profile-setup flow, 6 refreshes an event view model, 5 pops the
 * back stack, and 0 and 1 go to TrackingGpsAction. Each branch casts the receiver to the type its
 * kind expects, so a receiver and kind that do not match throw at invoke time. The secondary
 * constructor keeps only receiver and kind.
 */
package app.tracking

import androidx.lifecycle.viewModelScope
import dialog.DialogBuilder
import events.EventSender
import kotlinx.coroutines.launch
import androidx.navigation.NavController as NavigationHandle
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.plus.compare.tracx.CompareToTracxFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import app.main.EventViewModel as RefreshViewModel
import app.profilesetup.ProfileSetupImageViewModel2 as ProfileSetupViewModel
import app.profilesetup.onContinue

/**
 * Bound callback on [receiver]; [kind] selects which action runs.
 */
class TrackingFragmentAction(val kind: Int, private val receiver: Any) : () -> Any? {
  /** The form its Java callers use: a bound function reference whose last value is the kind. */
  constructor(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
    this(kind, receiver)

  /**
   * Every branch returns Unit except 0 and 1, which return whatever TrackingGpsAction yields.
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
          // viewModel and privacyEnabled are read through value when invoked, not at construction;
          // a null privacy value passes through because the cast allows Boolean?.
          val setupViewModel = fragment.viewModel.value as ProfileSetupViewModel
          setupViewModel.onContinue(fragment.privacyEnabled.value as Boolean?)
          return Unit
        }
      6 -> {
          val viewModel = receiver as RefreshViewModel
          // launch returns at once; refresh runs later in viewModelScope and is cancelled if that
          // view model is cleared.
          viewModel.viewModelScope.launch {
              viewModel.refresh()
            }
          return Unit
        }
      5 -> {
          val fragment = receiver as CompareToTracxFragment
          val navigation = fragment.navController.value as NavigationHandle
          // The Boolean from popBackStack is ignored and Unit is returned.
          navigation.popBackStack()
          return Unit
        }
      // A new TrackingGpsAction is built on each call, with the same kind and receiver.
      1 -> return TrackingGpsAction(kind, receiver).invoke()
      0 -> return TrackingGpsAction(kind, receiver).invoke()
      else -> {
          // Same as kind 7, and reached by kinds 2, 3 and 4 and by any value outside 0 to 8.
          val fragment = receiver as ProfileSetupPrivacyFragment
          val setupViewModel = fragment.viewModel.value as ProfileSetupViewModel
          setupViewModel.onContinue(fragment.privacyEnabled.value as Boolean?)
          return Unit
        }
    }
  }
}
