package participantdetail

import app.list.percent
import progress.ParticipantProgressInfo

/** How far the participant is through the race, 0 to 100, for the sheet's donut (ParticipantDetailObserver). */
fun ParticipantProgressInfo.progress(): Int = percent
