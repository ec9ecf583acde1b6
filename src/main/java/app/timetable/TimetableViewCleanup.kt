package app.timetable

import nu.veldezo.event_core.databinding.FragmentTimetableBinding
import nu.veldezo.event_core.feature.timetable.TimetableFragment

/**
 * The timetable's onDestroyView step of its view binding: the list lets go of the adapter that
 * the fragment keeps (as the race list sheet does).
 */
class TimetableViewCleanup(val fragment: TimetableFragment) : (FragmentTimetableBinding) -> Unit {
    override fun invoke(binding: FragmentTimetableBinding) {
        binding.timetableRecyclerView.adapter = null
    }
}
