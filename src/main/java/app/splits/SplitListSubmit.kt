package app.splits

import nu.veldezo.event_core.data.model.SportSplits

/**
 * The laps of the participant detail pages as their handlers pass them (List<*>). A list of
 * SportSplits goes through the member submitSplits; the participant's laps as stored
 * (LivePassingRepository.getLaps, plain Split rows) are one sport's splits, shown flat as
 * submitSplits shows a single sport.
 */
fun SplitListAdapter.submitSplits(splits: List<*>, commitCallback: Runnable?) {
    if (splits.all { it is SportSplits }) {
        @Suppress("UNCHECKED_CAST")
        submitSplits(splits as List<SportSplits>, commitCallback)
    } else {
        submitList(splits.filterNotNull(), commitCallback)
    }
}
