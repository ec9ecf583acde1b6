package settings

import progress.unitDistance

/** The user's settings that screens read directly. */
object UserSettings {

    /** The unit system chosen in the unit settings (stored as "unit_distance"). */
    fun unitSystem(): UnitSystem = UnitSystem.of(unitDistance())
}
