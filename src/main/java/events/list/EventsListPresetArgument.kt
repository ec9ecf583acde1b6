package events.list

import android.os.Bundle
import nu.veldezo.event_core.data.model.EventFilterPreset
import nu.veldezo.event_core.data.model.EventFilterPresetCountry
import nu.veldezo.event_core.data.model.EventFilterPresetFinished
import nu.veldezo.event_core.data.model.EventFilterPresetSport
import nu.veldezo.event_core.data.model.EventFilterPresetToday
import nu.veldezo.event_core.data.model.EventFilterPresetUpcoming
import nu.veldezo.event_core.data.model.Sport

/**
 * The preset that directions.EventFilterMapper put in the list's arguments ("preset", the preset's
 * class name, with "sport" or "country"); null when the list was opened without one.
 */
fun Bundle.eventFilterPreset(): EventFilterPreset? = when (getString("preset")) {
    EventFilterPresetToday::class.java.simpleName -> EventFilterPresetToday
    EventFilterPresetUpcoming::class.java.simpleName -> EventFilterPresetUpcoming
    EventFilterPresetFinished::class.java.simpleName -> EventFilterPresetFinished
    EventFilterPresetSport::class.java.simpleName ->
        Sport.entries.find { it.name == getString("sport") }?.let { EventFilterPresetSport(it) }
    EventFilterPresetCountry::class.java.simpleName -> getString("country")?.let { EventFilterPresetCountry(it) }
    else -> null
}
