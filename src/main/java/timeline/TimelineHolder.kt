package timeline

/** The action an empty-state row of the timeline runs when tapped. */
interface TimelineHolder : () -> Unit
