/*
 * Maps an overview filter preset to directions for the global events-list action, with the
 * preset's kind and, for country or sport presets, its value as arguments.
 */
package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.EventFilterPreset
import nu.veldezo.event_core.data.model.EventFilterPresetCountry
import nu.veldezo.event_core.data.model.EventFilterPresetSport

/** Turns an overview filter preset into the navigation to the events list filtered by it. */
object EventFilterMapper {

    fun toDirections(preset: EventFilterPreset): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_global_eventsListFragment
        override val arguments: Bundle = Bundle().apply {
            // Every preset gets its simple class name under "preset"; preset kinds other than
            // country and sport get no further argument.
            putString("preset", preset::class.java.simpleName)
            when (preset) {
                is EventFilterPresetCountry -> putString("country", preset.countryCode)
                is EventFilterPresetSport -> putString("sport", preset.sport.name)
            }
        }
    }
}
