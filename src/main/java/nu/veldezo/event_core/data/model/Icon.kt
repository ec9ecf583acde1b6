package nu.veldezo.event_core.data.model

import androidx.annotation.DrawableRes
import nl.meetmijntijd.grandmasmarathon.R

/**
 * Icon the server names for shortcuts, social links, header buttons and timetable rows. The JSON
 * mapper reads an unknown icon as null, so Icon fields are nullable.
 */
enum class Icon(@DrawableRes val imageRes: Int) {
    GENERAL_SOCIAL(R.drawable.ic_arrow_outward),
    START(R.drawable.ic_tracking),
    CLOCK(R.drawable.ic_clock_black_24dp),
    FINISH(R.drawable.ic_finish),
}
