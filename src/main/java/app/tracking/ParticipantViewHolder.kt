package app.tracking

import androidx.compose.ui.platform.ComposeView

/**
 * Holds the ComposeView a row renders into, together with its click handler.
 */
class ParticipantViewHolder(
    val composeView: ComposeView,
    val onItemClick: ErrorHandler,
) : P2.u0_2(composeView)
