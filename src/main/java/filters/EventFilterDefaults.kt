package filters

import nu.veldezo.event_core.data.model.EventFilterPreset
import nu.veldezo.event_core.data.model.EventFilterPresetFinished
import nu.veldezo.event_core.data.model.EventFilterPresetToday
import nu.veldezo.event_core.data.model.EventFilterPresetUpcoming

/** The filter presets that the event list offers above its events. */
object EventFilterDefaults {
    fun create(): List<EventFilterPreset> =
        listOf(EventFilterPresetToday, EventFilterPresetUpcoming, EventFilterPresetFinished)
}
