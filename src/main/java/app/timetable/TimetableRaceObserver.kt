/*
 * Fills the timetable screen's header and its Compose timetable each time the observed race
 * changes.
 */
package app.timetable

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Observer
import datetime.formatLocalizedDate
import java.time.format.FormatStyle
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.timetable.RaceContent
import nu.veldezo.event_core.feature.timetable.TimetableFragment

/** Shows the race's name, date and timetable on the timetable screen. */
class TimetableRaceObserver(val target: TimetableFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // While no race is set, the header and timetable keep what they last showed.
        value ?: return
        // A non-null value of any other type throws ClassCastException here.
        val race = value as Race

        target.binding.raceName.text = race.name
        target.binding.date.text = formatLocalizedDate(race.date, FormatStyle.FULL)
        target.binding.timetable.apply {
            // The composition is disposed only when the view tree's lifecycle owner is destroyed,
            // not when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Each change replaces the previous content with the new race's.
            setContent {
                RaceContent(race)
            }
        }
    }
}
