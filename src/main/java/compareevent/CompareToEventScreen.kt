package compareevent

import androidx.compose.runtime.Composable
import compare.ComparedParticipant
import compare.ComparisonList
import nl.meetmijntijd.grandmasmarathon.R

/** The comparison with the other finishers of the participant's race. */
object CompareToEventScreen {
    @Composable
    fun content(close: () -> Unit, items: List<ComparedParticipant>, ownId: Long, onSelect: (ComparedParticipant) -> Unit) {
        ComparisonList(R.string.compare_event_title, close, items, ownId, onSelect)
    }
}
