package app.timetable

import android.view.View
import navigation.TrackingDirections
import nu.veldezo.event_core.feature.timetable.TimetableFragment

/**
 * Click listeners of [TimetableFragment]; [id] selects one: 0 the start-tracking button opens the
 * live-tracking map on the timetable's race, 2 the toolbar's back button navigates up.
 */
class ClickListenerLambda(val fragment: TimetableFragment, val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            0 -> fragment.fragmentLazy.value.navigate(TrackingDirections(raceId = fragment.args.provider))
            else -> fragment.fragmentLazy.value.navigateUp()
        }
    }
}
