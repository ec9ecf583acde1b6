package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.meetmijntijd.grandmasmarathon.R

/**
 * Global navigation to the weather forecast sheet for one day, used by the weather launcher
 * shortcut. day is the formatted date string that WeatherForecastBottomSheetArgs reads.
 */
public data class WeatherForecastAction(public val day: String) : NavDirections {
  public override val actionId: Int
  	get() = R.id.action_global_weatherForecastBottomSheet

  public override val arguments: Bundle
  	get() {
    val bundle = Bundle()
    bundle.putString("day", day)
    return bundle
  }

  public override fun toString(): String = "ActionGlobalWeatherForecastBottomSheet(day=" + day + ")"
}
