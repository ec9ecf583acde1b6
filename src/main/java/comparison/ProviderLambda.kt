package comparison

import app.event.ActiveEvent
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenFragment
import replay.MapController
import replay.ReplayPassingAdapter

/**
 * The race replay screen's lazy values: kind 0 its map controller, kind 1 its passing pager's
 * adapter (the replayed participant in the event's colour, the others in the comparison's colours,
 * each card's progress from the replay clock).
 */
class ProviderLambda(val fragment: RaceReplayFullScreenFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> MapController()
        else -> {
            val viewModel = fragment.replayViewModel
            ReplayPassingAdapter(
                fragment.viewLifecycleOwner, viewModel.firstId, ActiveEvent.getPrimaryColor(), LinkedHashMap(),
            ) { passing -> viewModel.status(passing) }
        }
    }
}
