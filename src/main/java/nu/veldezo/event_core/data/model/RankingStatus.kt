package nu.veldezo.event_core.data.model

import androidx.annotation.StringRes
import nl.meetmijntijd.grandmasmarathon.R

/**
 * Whether a ranking is final. The JSON mapper reads an unknown value as UNOFFICIAL.
 */
enum class RankingStatus(@StringRes val textRes: Int) {
    OFFICIAL(R.string.ranking_status_official),
    UNOFFICIAL(R.string.ranking_status_unofficial),
}
