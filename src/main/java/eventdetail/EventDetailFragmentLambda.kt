package eventdetail

import android.view.View
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment

/**
 * Observers of the event detail sheet by kind: 3 shows the races (the event itself is bound by
 * ProfileUpdateObserver's event case).
 */
class EventDetailFragmentLambda(
    private val fragment: EventDetailBottomSheetFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val races = value as List<Race>
        fragment.raceAdapter.submitList(races)
        val visibility = if (races.isEmpty()) View.GONE else View.VISIBLE
        fragment.binding.raceHeader.visibility = visibility
        fragment.binding.raceDivider.visibility = visibility
        fragment.binding.raceRecycler.visibility = visibility
    }
}
