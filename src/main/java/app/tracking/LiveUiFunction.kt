/*
 * Picks one of many small mappings by the index fixed at construction, casting the untyped
 * argument to the type that case expects and returning an untyped result. Cases cover weather
 * visibility flags, point-of-interest and timing-loop lists, route tracking data, text and
 * string-resource choices, binding cleanup and filter preset flags. A wrong argument type for the
 * chosen case throws ClassCastException at its cast.
 */
package app.tracking

import nu.veldezo.event_core.data.model.toPoi
import androidx.compose.material.ModalBottomSheetValue
import filters.EventFilter as EventFilterState
import app.data.RaceFeedState
import app.data.WeatherUnavailable
import app.geo.GeoPoint
import com.google.android.gms.maps.model.Marker
import java.time.ZonedDateTime
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Article
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventFilterPreset
import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.model.PoiCache
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.ReplayPassing
import nu.veldezo.event_core.global.Feature
import nu.veldezo.shared.components.VeldezoInput
import app.profile.startnumber.LinkedState
import app.profile.startnumber.StartNumberState
import app.zallevik.EventFilterMapItem
import app.tracking.TrackingData
import app.ui.binding.GlobalProfileBinding
import app.ui.binding.ProgramBinding
import timber.log.Timber

/**
 * Each instance acts as a single mapping; the index never changes after construction.
 */
@Suppress("NullablePropertyType")
class LiveUiFunction(val caseIndex: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // A null state passes the check, because null is not a WeatherUnavailable, so
                // weather shows whenever the feature is enabled.
                val state = p1 as RaceFeedState?

                Feature.WEATHER.isEnabled() && state !is WeatherUnavailable
            }
            // RaceLiveFunction maps a race's PoiCache through this case; a null cache yields an
            // empty list.
            1 -> {
                (p1 as PoiCache?)?.pois.orEmpty()
            }
            2 -> {
                // The generic types of the pair are not checked at runtime; only the Pair itself
                // is. A null race gives empty route points and loops.
                val (race, passings) = p1 as Pair<Race?, List<LivePassing>?>

                TrackingData(race?.routePoints().orEmpty(), race?.timingLoops.orEmpty(), passings ?: emptyList())
            }
            3 -> {
                val (weatherEnabled, uiState) = p1 as Pair<Boolean?, RaceFeedState?>

                // A null flag counts as disabled, unlike case 0, which reads the feature flag
                // directly.
                weatherEnabled == true && uiState !is WeatherUnavailable
            }
            4 -> {
                (p1 as Race?)?.name
            }
            // Hidden loops are dropped before conversion, so they never become points of interest.
            5 -> {
                (p1 as Race?)?.timingLoops.orEmpty().filter { !it.isHidden }.map { it.toPoi() }
            }
            6 -> {
                // Cases 6, 7 and 11 only cast and return Unit: a wrong type throws, anything else
                // has no effect.
                p1 as ReplayPassing
                Unit
            }
            7 -> {
                p1 as Marker
                Unit
            }
            8 -> {
                p1 as GeoPoint

                val now = ZonedDateTime.now()

                // Hour of day as a fraction: at 14:30 this gives 14 + 30/60 = 14.5. The point is
                // only cast; the result depends on the clock alone.
                now.hour + (now.minute.toFloat() / 60f)
            }
            9 -> {
                // True for Hidden and Expanded, false only for HalfExpanded.
                p1 as ModalBottomSheetValue

                (p1 != ModalBottomSheetValue.HalfExpanded)
            }
            10 -> {
                (p1 as Article?)?.title.orEmpty()
            }
            11 -> {
                p1 as Boolean
                Unit
            }
            12 -> {
                // The parameter type admits no value, so every call fails
                if (p1 == null) {
                    throw NullPointerException("Parameter specified as non-null is null: recommendedAction")
                }
                throw ClassCastException()
            }
            13 -> {
                val binding = p1 as GlobalProfileBinding

                // Clearing the adapter detaches it from the recycler view.
                binding.recyclerView.adapter = null
                Unit
            }
            14 -> {
                // Cases 14 to 16 share one rule: a null string picks the first resource, while any
                // non-null string, even an empty one, picks the second. Case 15 returns null
                // instead of a second resource.
                if (p1 as String? == null) {
                    R.string.profile_setup_avatar_title
                } else {
                    R.string.profile_setup_avatar_title_selected
                }
            }
            15 -> {
                if (p1 as String? == null) {
                    R.string.profile_setup_avatar_description
                } else {
                    null
                }
            }
            16 -> {
                if (p1 as String? == null) {
                    R.string.profile_setup_avatar_skip
                } else {
                    R.string.profile_setup_avatar_change
                }
            }
            17 -> {
                // True for any non-null role.
                p1 as ProfileRole? != null
            }
            18 -> {
                val (message, state) = (p1 as Pair<String?, StartNumberState?>)
                // False only when the message is null or empty and the state is not LinkedState. A
                // message of "" with a null state gives false; any non-empty message gives true.
                !(message.isNullOrEmpty() && state !is LinkedState)
            }
            // Returns a fresh iterator on each call.
            19 -> {
                (p1 as Iterable<*>).iterator()
            }
            20 -> {
                p1
            }
            21 -> {
                // A null argument gives false.
                p1 is VeldezoInput
            }
            22 -> {
                p1 == null
            }
            23 -> {
                (p1 as Event?)?.items.orEmpty()
            }
            24 -> {
                val binding = p1 as ProgramBinding

               // Same cleanup as case 13, for the program screen's binding.
               binding.recyclerView.adapter = null
               Unit
            }
            25 -> {
                // A preset is flagged only when it equals the applied preset and its filter equals
                // the local filter. A null local filter is compared against a default
                // EventFilterState(), and null presets give an empty list.
                val (appliedPreset, presets, localFilter) = p1 as Triple<EventFilterPreset?, List<EventFilterPreset>?, EventFilterState?>
                (presets ?: emptyList()).map { preset ->
                        EventFilterMapItem(
                            preset,
                            preset == appliedPreset && (preset.getFilter() == (localFilter ?: EventFilterState()))
                        )
                    }
            }
            else -> {
                // Every index not listed above lands here, and a non-Boolean argument throws
                // before anything is logged.
                Timber.i("register push - isPushEnabled:${p1 as Boolean}")
                Unit
            }
        }
    }
}
