package events.overview

import app.ui.misc.RecycleAware
import nu.veldezo.event_core.data.model.Event

/** No flag images are bundled, so a card shows none. */
val Event.Country.flagRes: Int get() = 0

/** Releases what the recycled row holds. */
fun RecycleAware.onRecycled() = recycle()
