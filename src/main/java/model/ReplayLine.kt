package model

import nu.veldezo.event_core.data.model.SplitX

/** One line of the race replay graph: the splits it plots, in order. */
data class ReplayLine(
    val splits: List<SplitX>,
)
