package holders

import nu.veldezo.event_core.data.model.Sponsor

/** A sponsor row's holder: what a tap on its sponsor does (MultiActionLambda's case 22). */
interface SponsorViewHolder {
    val onSponsorClick: (Sponsor) -> Any?
}
