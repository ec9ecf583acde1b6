package sponsor

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.base.ViewModelBase
import app.event.ActiveEvent
import events.list.AnalyticsTracker
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Sponsor
import repository.FeedRepository

/**
 * The partners sheet's model. The partners are the sponsors of the active event's timeline
 * ([ListUpdate.Partners] updates, in timeline order), read from the stored timeline that the
 * timeline screen fetched.
 */
class PartnerViewModel(
    val feedRepository: FeedRepository,
    val tracker: AnalyticsTracker
) : ViewModelBase() {

    /** The partners; null while no timeline of the event is stored. */
    val state: LiveData<List<Sponsor>?> = feedRepository.timeline(ActiveEvent.getEventId()).map { timeline ->
        timeline?.updates?.filterIsInstance<ListUpdate.Partners>()?.flatMap { it.sponsors }
    }
}
