package sponsors

import nu.veldezo.event_core.data.model.Sponsor

/** What runs when a sponsor is tapped; SponsorAdapter holds one as its onSponsorClick. */
typealias SponsorClickHandler = (Sponsor) -> Unit
