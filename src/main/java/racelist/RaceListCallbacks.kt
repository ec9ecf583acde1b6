package racelist

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import model.RaceRow
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.race_list.RaceListBottomSheetFragment

/**
 * The race list sheet's callbacks by index: 0 a race was picked (sent as the fragment result
 * "request_selected_race" with "key_selected_race", then the sheet closes), 1 close, 2 new rows.
 */
class RaceListCallbacks(
    private val fragment: RaceListBottomSheetFragment,
    private val index: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val race = value as Race
                fragment.setFragmentResult("request_selected_race", bundleOf("key_selected_race" to race.id))
                fragment.dismiss()
            }
            1 -> fragment.dismiss()
            else -> fragment.raceAdapter.submitList(value as List<RaceRow>?)
        }
    }
}
