/*
 * Lists the forecast sports, each with a lowercase string key, a label resource and an icon. The
 * empty companion object gives WeatherForecastSport a place for members or extensions.
 */
package nu.veldezo.event_core.feature.weather

import nl.meetmijntijd.grandmasmarathon.R

enum class WeatherForecastSport(
    val key: String,
    val stringRes: Int,
    val resId: Int
) {
    RUNNING("running", R.string.sport_running, R.drawable.ic_running),
    CYCLING("cycling", R.string.sport_cycling, R.drawable.ic_cycling),
    WALKING("walking", R.string.sport_walking, R.drawable.ic_walking),
    SWIMMING("swimming", R.string.sport_swimming, R.drawable.ic_swimming);

    companion object

}
