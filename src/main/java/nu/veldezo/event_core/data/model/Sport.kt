package nu.veldezo.event_core.data.model

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import nl.meetmijntijd.grandmasmarathon.R

/**
 * Sport of a race. The JSON mapper reads an unknown sport as UNKNOWN, which callers show without
 * an icon and never offer as a filter choice.
 *
 * [speedDifferenceThreshold] is the speed, in metres per second, that the timetable assumes for a
 * race that reports no average speed of its own.
 */
enum class Sport(
    @DrawableRes val iconRes: Int,
    @StringRes val nameRes: Int,
    @ColorRes private val colorRes: Int,
    val speedDifferenceThreshold: Double,
) {
    RUNNING(R.drawable.ic_running, R.string.sport_running, R.color.sport_running, 2.8),
    CYCLING(R.drawable.ic_cycling, R.string.sport_cycling, R.color.sport_cycling, 7.0),
    SWIMMING(R.drawable.ic_swimming, R.string.sport_swimming, R.color.sport_swimming, 0.8),
    WALKING(R.drawable.ic_walking, R.string.sport_walking, R.color.sport_walking, 1.4),
    MELLAREL(R.drawable.ic_tracking, R.string.sport_mellarel, R.color.sport_mellarel, 2.8),
    UNKNOWN(R.drawable.ic_tracking, R.string.sport_unknown, R.color.sport_unknown, 2.8),
    ;

    /** The sport's colour as an ARGB int, for tints and chip backgrounds. */
    fun getColor(context: Context): Int = context.getColor(colorRes)

    /** True for mellarel races, which have their own laps and statistics. */
    fun isMellaRel(): Boolean = this == MELLAREL
}
