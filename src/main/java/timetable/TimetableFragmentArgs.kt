package timetable

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of TimetableFragment. The only navigation into the timetable
 * (ProgramBottomSheetToTimetableAction) puts the race id under "raceId"; TimetableFragment reads
 * that id as provider, so provider is stored under the "raceId" key.
 */
public data class TimetableFragmentArgs(
  public val provider: Long
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("raceId", this.provider)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TimetableFragmentArgs {
      bundle.setClassLoader(TimetableFragmentArgs::class.java.classLoader)
      if (!bundle.containsKey("raceId")) {
        throw IllegalArgumentException("Required argument \"raceId\" is missing and does not have an android:defaultValue")
      }
      return TimetableFragmentArgs(bundle.getLong("raceId"))
    }
  }
}
