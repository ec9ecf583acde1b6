/*
 * Keeps the ComposeView that serves as the row's item view, together with the onItemClick handler.
 */
package app.tracking

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

class ParticipantViewHolder(
    val composeView: ComposeView,
    val onItemClick: ErrorHandler,
) : RecyclerView.ViewHolder(composeView)
