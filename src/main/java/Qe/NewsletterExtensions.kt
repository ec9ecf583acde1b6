package Qe

import app.event.ActiveEvent
import nu.veldezo.event_core.feature.newsletter.NewsletterBottomSheetFragment

/** The sheet's view model, which knows how the sheet was opened. */
val NewsletterBottomSheetFragment.profileViewModel: NewsletterViewModel
    get() = viewModel

/** Whether an event is active. */
val ActiveEvent.hasActiveEvent: Boolean
    get() = hasActiveEvent()

/** The active event's name. */
val ActiveEvent.eventName: String
    get() = getEventName()
