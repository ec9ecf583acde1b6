package compare

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import nl.meetmijntijd.grandmasmarathon.R

/** Opens the race replay of [participantId] against [compared], which keeps its comparison colour. */
fun openReplay(navController: NavController, participantId: Long, compared: ComparedParticipant) {
    navController.navigate(
        R.id.race_replay_graph,
        bundleOf("participantId" to participantId, "comparedParticipantId" to compared.participant.id, "comparedColor" to compared.color),
    )
}
