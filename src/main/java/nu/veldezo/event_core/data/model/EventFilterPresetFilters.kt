package nu.veldezo.event_core.data.model

import app.locale.LocaleRegistry
import filters.EventFilter

/**
 * The filter that [preset] applies, with the events overview's sections (today = under way,
 * upcoming = not started, finished = over); null for the default preset, which filters nothing.
 */
internal fun presetFilter(preset: EventFilterPreset): EventFilter? = when (preset) {
    EventFilterPresetToday -> EventFilter(raceStates = listOf(RaceState.DURING))
    EventFilterPresetUpcoming -> EventFilter(raceStates = listOf(RaceState.BEFORE))
    EventFilterPresetFinished -> EventFilter(raceStates = listOf(RaceState.AFTER))
    is EventFilterPresetSport -> EventFilter(sports = listOf(preset.sport))
    is EventFilterPresetCountry -> EventFilter(country = LocaleRegistry.byCode(preset.countryCode))
    else -> null
}
