package app.dispatch

import android.view.View
import filter.FilterAdapter
import filter.FilterOption
import filter.holder.showFilterDatePicker
import nu.veldezo.event_core.data.model.FilterScreenType
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment

/**
 * Where a filter row's changes go: the row's option and its new value. Kind 0: the value (text or
 * null) becomes the option's chosen value on the ranking filter screen ([target]); kind 4: a button
 * row of the FilterAdapter [target] was clicked (the value is the clicked view) and opens the
 * option's screen, whose result goes to the adapter's onValueChanged.
 */
class SettingsSwitchListener(val kind: Int, val target: Any?) : (FilterOption, Any?) -> Unit {
    override fun invoke(option: FilterOption, value: Any?) {
        when (kind) {
            0 -> (target as RankingFilterFragment).onValueChanged(option, value as String?)
            4 -> when (option.screenType) {
                FilterScreenType.DATEPICKER -> showFilterDatePicker(value as View, option.title) { millis ->
                    (target as FilterAdapter).onValueChanged(option, millis.toString())
                }
                null -> Unit
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
