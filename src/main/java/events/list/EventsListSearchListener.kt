package events.list

import android.view.View
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.events_list.EventsListFragment

/** The events list's toolbar card opens the event search. */
class EventsListSearchListener(private val fragment: EventsListFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.navController.navigate(R.id.searchEventsFragment)
    }
}
