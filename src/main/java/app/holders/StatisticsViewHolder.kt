package app.holders

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

/** A statistics row of the timeline header, drawn by Compose into [composeView]. */
class StatisticsViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView)
