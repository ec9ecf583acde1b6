package app.timeline

import app.list.percent
import progress.ParticipantProgressInfo

/** The participant's progress through the race in whole percent (see [percent]). */
val ParticipantProgressInfo.percentInt: Int
    get() = percent
