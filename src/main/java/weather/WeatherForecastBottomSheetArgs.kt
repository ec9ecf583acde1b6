/*
 * Reads this sheet's navigation arguments from a Bundle. The day value is required and must be
 * non-null; if it is missing or null, fromBundle throws IllegalArgumentException. The isNow flag
 * falls back to false when its key is absent.
 */
package weather

import android.os.Bundle
import androidx.navigation.NavArgs
import support.util.restoreAndContains

data class WeatherForecastBottomSheetArgs(
    val day: String,
    val isNow: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WeatherForecastBottomSheetArgs {
            // A false result from restoreAndContains is treated as the day key being missing.
            if (!restoreAndContains(
                    bundle,
                    "bundle",
                    WeatherForecastBottomSheetArgs::class.java,
                    "day"
                )
            ) {
                throw IllegalArgumentException("Required argument \"day\" is missing and does not have an android:defaultValue")
            }
            val day = bundle.getString("day")
            if (day == null) {
                throw IllegalArgumentException("Argument \"day\" is marked as non-null but was passed a null value.")
            }
            return WeatherForecastBottomSheetArgs(
                day, if (bundle.containsKey("isNow")) bundle.getBoolean("isNow") else false)
        }
    }
}
