package ui.passing

import datetime.formatDuration
import java.time.Duration

/** [seconds] of the replay as a race time, e.g. "1:24:32"; [showHours] also shows a zero hour. */
fun replayTimeText(seconds: Double, showHours: Boolean): String = Duration.ofSeconds(seconds.toLong()).formatDuration(showHours)
