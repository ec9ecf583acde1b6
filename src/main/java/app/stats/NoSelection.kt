package app.stats

/** No participant statistics are selected (TrackingViewModel.selectedStats). */
object NoSelection
