/*
 * Starts the register activity from the profile screen and hands it the extras it reads: the text
 * source, the nationality flag, the colours and animations, and the legal links.
 */
package app.profile

import android.content.Intent

import nl.meetmijntijd.grandmasmarathon.R

import app.account.CustomizationExtra
import app.account.UrlOverridesExtra
import app.event.ActiveEvent

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.profile.ProfileFragment
import nu.veldezo.sportid.register.RegisterActivity

/**
 * The anonymous profile's create account (ProfileClickHandler's case 0): the register form, started
 * through the profile's pickerLauncher, which uploads an image handed back.
 */
class ProfileRegisterOpener(private val __fragment: ProfileFragment) : () -> Unit {
  override fun invoke() {
    __fragment.pickerLauncher.launch(Intent(__fragment.requireActivity(),
        RegisterActivity::class.java).apply {
      putExtra("extra_uses_poe_editor", true)
      // True only when an event is active and its hideNationality is true. No event, or a null
      // value, gives false.
      putExtra("extra_hide_nationality",
          (ActiveEvent.eventStateFlow.value as Event?)?.hideNationality == true)
      // The active event's primary colour, then the enter and exit animations, in that order.
      putExtra("extra_customization",
          CustomizationExtra(ActiveEvent.getPrimaryColor(),
              intArrayOf(R.anim.activity_bounce_enter, R.anim.activity_bounce_exit)))
      // The active event's terms link first, then its privacy policy link.
      putExtra("extra_url_overrides", UrlOverridesExtra(ActiveEvent.getTermsUrl(),
          ActiveEvent.getPrivacyPolicyUrl()))
    })
  }
}
