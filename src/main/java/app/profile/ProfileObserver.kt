/*
 * Reacts to observed values on a ProfileFragment, with the constructor id deciding how the untyped
 * argument is cast and used. It can toggle the loading overlay, forward an onboarding part to the
 * shared EventViewModel, offer the newsletter prompt, or swap the child profile screen.
 */
package app.profile

import android.view.View

import app.event.ActiveEvent
import app.main.EventViewModel
import extensions.put
import prefs.Preferences as FeatureStore

import navigation.navigateSafely

import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.profile.AnonymousProfileFragment
import nu.veldezo.event_core.feature.profile.EventProfileFragment
import nu.veldezo.event_core.feature.profile.GlobalProfileFragment
import nu.veldezo.event_core.feature.profile.ProfileFragment

class ProfileObserver :
    (Any?) -> Unit {
  val __id: Int
  
  val __fragment: ProfileFragment
  
  constructor(__fragment: ProfileFragment, __id: Int) {
    this.__fragment = __fragment
    this.__id = __id
  }
  
  override
      operator fun invoke(p1: Any?) {
    when (__id) {
      0 -> (p1 as Boolean).let {
        __fragment.binding.loadingOverlay.visibility = if (it) View.VISIBLE else View.GONE
      }
      1 -> (p1 as OnboardingPart).let { (__fragment.sharedViewModel.value as EventViewModel).onboardingPart.setValue(it) }
      2 -> (p1 as Boolean).let {
        val profile = __fragment.viewModel.profile.value as Profile?
        val askedEventIds = FeatureStore.askedEventIds.toMutableList()
        // The prompt runs only when this event id is not yet recorded and the profile explicitly
        // has newsletter set to false; a null profile or null settings skip it. For example,
        // recorded ids a and b with event c store "a;b;c" under newsletter_asked before
        // navigating.
        if (!FeatureStore.askedEventIds.contains(ActiveEvent.getEventId()) && profile?.eventSettings?.newsletter == false) {
          askedEventIds.add(ActiveEvent.getEventId())
          val editor = FeatureStore.defaultPreferences.edit()
          editor.put(Pair("newsletter_asked", askedEventIds.joinToString(";")))
          editor.apply()
          navigateSafely(__fragment.lazyState, NewsletterDirections())
        }
      }
      else -> (p1 as Profile?).let {
        
        // A null profile selects the anonymous screen; otherwise an active event picks the event
        // screen over the global one.
        val fragment: androidx.fragment.app.Fragment = if (it == null) {
          AnonymousProfileFragment()
        } else {
          if (ActiveEvent.hasActiveEvent()) {
            EventProfileFragment()
          } else {
            GlobalProfileFragment()
          }
        }
        
        __fragment.childFragmentManager.beginTransaction().apply {
          setCustomAnimations(R.animator.nav_default_enter_anim, R.animator.nav_default_exit_anim,
              R.animator.nav_default_pop_enter_anim, R.animator.nav_default_pop_exit_anim)
          replace(R.id.fragmentContainer, fragment, null)
          // commit is asynchronous and throws IllegalStateException if it is called after the
          // host's state is saved.
          commit()
        }
      }
      
    }
  }
}
