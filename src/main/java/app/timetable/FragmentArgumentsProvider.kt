package app.timetable

import nu.veldezo.event_core.feature.timetable.TimetableFragment

// Mode 0 supplies the fragment's arguments, any other mode the fragment itself.
class FragmentArgumentsProvider(val fragment: TimetableFragment, val mode: Int) : () -> Any {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                // A fragment without arguments fails here with IllegalStateException instead of
                // returning null.
                val arguments = fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
                return arguments
            }
            else -> return fragment
        }
    }
}
