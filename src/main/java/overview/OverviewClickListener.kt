package overview

import android.view.View
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment

/** The overview's clicks; `kind` 1 is the action button, which opens the list of all events. */
class OverviewClickListener(private val fragment: EventsOverviewFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            1 -> fragment.navigator.navigate(R.id.eventsListFragment)
        }
    }
}
