package app.tracking

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.event.ActiveEvent
import app.list.percent
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.weather.EventCoreTheme

/**
 * One participant row of the tracking map's pager (ParticipantRowContent): the participant's
 * progress ring, position, avatar, distance covered of the race's distance and name, in the app
 * theme; the details open while [isSelected]. A tap goes to the holder's click handler.
 */
@Composable
fun ParticipantRowCard(participant: Participant, isSelected: Boolean, listViewHolder: ParticipantViewHolder) {
    val context = LocalContext.current
    val progress = participant.progressInfo()
    EventCoreTheme(false) {
        Box(Modifier.clickable { listViewHolder.onItemClick(participant) }) {
            ParticipantInfoCard(
                isSelected,
                progress.percent / 100f,
                Color(ActiveEvent.getPrimaryColor()),
                participant.positions.overall,
                Color(ActiveEvent.getAccentColor()),
                participant.profile?.imageUrl,
                participant.initials(),
                participant.displayName(),
                progress.format(context, null),
                progress.label(context),
            )
        }
    }
}
