package app.event

/** The active event's terms of use link, or the app's own (ActiveEvent.getTermsUrl). */
val ActiveEvent.termsUrl: String
    get() = getTermsUrl()

/** The active event's privacy policy link, or the app's own (ActiveEvent.getPrivacyPolicyUrl). */
val ActiveEvent.privacyPolicyUrl: String
    get() = getPrivacyPolicyUrl()
