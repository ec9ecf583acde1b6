package nu.veldezo.event_core.data.model

import androidx.annotation.StringRes
import nl.meetmijntijd.grandmasmarathon.R

/**
 * How a race times its participants: from the start gun, or from each participant's own crossing
 * of the start line. Callers treat an unknown start type as GUNTIME.
 */
enum class RaceStartType(@StringRes val textRes: Int) {
    GUNTIME(R.string.ranking_timing_guntime),
    CHIPTIME(R.string.ranking_timing_chiptime),
}
