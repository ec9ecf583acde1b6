/*
 * Holds a ComposeView row together with the click callback its content calls with the participant.
 */
package event.participants.ui

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

class ParticipantComposeViewHolder(val composeView: ComposeView, val onItemClick: (Any?) -> Unit) :
    RecyclerView.ViewHolder(composeView)
