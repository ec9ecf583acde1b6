/*
 * Holds a single function object whose behaviour is fixed by caseIndex at construction, so one
 * class can stand in for many small lambdas. Each invoke casts its input to the type that case
 * expects and returns a value, or Unit for cases that only cause side effects. The cases parse
 * locale and gender codes, clear adapters on view bindings, supply empty defaults for null
 * containers, fold chart entries, toggle features, save unit choices and register Koin
 * definitions. A wrong input type throws ClassCastException, and the only state shared across
 * cases is Preferences and FeatureRegistry.
 */
package app.account

import android.widget.Checkable
import androidx.core.content.edit
import app.chart.EmptyInsets
import app.chart.Insets
import app.chart.data.ChartModel
import app.coroutines.ModuleFactory
import config.FeatureRegistry
import app.locale.LocaleRegistry
import app.math.DoubleMath
import app.model.Category
import app.model.EventGroup
import app.model.UnitType
import extensions.put
import app.race.RaceData
import app.race.distances
import prefs.Preferences
import app.sportid.data.SportIdDataSource
import app.sportid.data.SportIdRemoteSource
import app.sportid.db.SportIdDao
import app.sportid.network.SportIdApiClient
import app.ui.binding.NotificationsBinding
import app.ui.binding.ParticipantDetailAfterBinding
import app.ui.binding.ParticipantDetailDuringBinding
import com.squareup.moshi.Moshi
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.PoiCache
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.UnitDistance
import nu.veldezo.event_core.data.model.UnitSpeed
import nu.veldezo.event_core.data.model.UnitTemperature
import nu.veldezo.event_core.global.Feature
import nu.veldezo.shared.data.model.Gender
import nu.veldezo.sportid.data.db.SportIdDatabase
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

class LambdaDispatcher(val caseIndex: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // A null code throws NullPointerException at the !! before the registry is
                // consulted.
                val code = input as String?
                LocaleRegistry.get(code!!)
            }

            1 -> {
                // valueOf throws IllegalArgumentException when the name matches no Gender
                // constant.
                val name = input as String?
                Gender.valueOf(name!!)
            }

            2 -> {
                (input as MatchResult).value
            }

            3 -> {
                val binding = input as NotificationsBinding
                // Setting the adapter to null drops the binding's reference to it.
                binding.notifications.adapter = null
                Unit
            }

            4 -> {
                (input as Category?)?.distances ?: emptyList<Double>()
            }

            5 -> {
                Insets(0f, 0f, 0f, 0f)
            }

            6 -> {
                val model = input as ChartModel
                // Each entry's x is combined with the running result. For x values 2.0 and 3.0,
                // result becomes 2.0 and then DoubleMath.combine(2.0, 3.0).
                var result: Double? = null
                for (entry in model.entries) {
                    var x = entry.x
                    if (result != null) {
                        x = DoubleMath.combine(result, x)
                    }
                    result = x
                }
                // Falls back to 1.0 when there are no entries
                result ?: 1.0
            }

            7 -> {
                EmptyInsets()
            }

            8 -> {
                (input as EventGroup?)?.events ?: emptyList<Event>()
            }

            9 -> {
                (input as PoiCache?)?.pois ?: emptyList<Poi>()
            }

            10 -> {
                // The second list comes before the first in the output. Pair(listOf(a), listOf(b,
                // c)) gives [b, c, a]; a null side adds nothing.
                val (first, second) = input as Pair<List<Any?>?, List<Any?>?>
                buildList {
                    addAll(second ?: emptyList())
                    addAll(first ?: emptyList())
                }
            }

            11 -> {
                // True only when the flag is on and tracxPlus is exactly true; a null profile or
                // participant gives false.
                val profile = input as Profile?
                Feature.TRACX_PLUS.isEnabled() && profile?.participant?.tracxPlus == true
            }

            12 -> {
                val (race, items) = input as Pair<Race?, List<Any?>?>
                // A null race yields empty distances and categories, and null items yield an empty
                // list.
                RaceData(
                    race?.distances() ?: emptyList(),
                    race?.categories ?: emptyList(),
                    items ?: emptyList()
                )
            }

            13 -> {
                // Toggles the feature: an enabled feature is turned off, a disabled one on.
                val feature = input as Feature
                if (feature.isEnabled()) {
                    // The stored list is rewritten only when its contents change, but the registry
                    // is updated every time.
                    if (Preferences.enabledFeatures.contains(feature)) {
                        val features = Preferences.enabledFeatures.toMutableList()
                        features.remove(feature)
                        Preferences.defaultPreferences.edit {
                            // The remaining features are joined with ";" and stored under
                            // enabled_features.
                            put("enabled_features" to features.joinToString(";"))
                        }
                    }
                    FeatureRegistry.enabledFeatures.remove(feature)
                } else {
                    if (!Preferences.enabledFeatures.contains(feature)) {
                        val features = Preferences.enabledFeatures.toMutableList()
                        features.add(feature)
                        Preferences.defaultPreferences.edit {
                            put("enabled_features" to features.joinToString(";"))
                        }
                    }
                    FeatureRegistry.enabledFeatures.add(feature)
                }
                Unit
            }

            14 -> {
                val module = input as Module
                // Factory kind builds a new view model on every lookup. The log-in screens use this
                // same view model.
                module.factory<RegistrationViewModel>(definition = ModuleFactory(15))
                Unit
            }

            15 -> {
                val module = input as Module
                // Factory definitions give a new data source and remote source on each lookup.
                module.factory<SportIdDataSource>(definition = ModuleFactory(13))
                module.factory<SportIdRemoteSource>(definition = ModuleFactory(14))
                Unit
            }

            16 -> {
                val module = input as Module
                // Both use the sport_id qualifier, so lookups must pass the same qualifier; the
                // API client is created once per container.
                module.factory<Moshi>(StringQualifier("sport_id"), definition = ModuleFactory(17))
                module.single<SportIdApiClient>(StringQualifier("sport_id"), definition = ModuleFactory(18))
                Unit
            }

            17 -> {
                val module = input as Module
                // Single definitions share one database and one DAO across the container.
                module.single<SportIdDatabase>(definition = ModuleFactory(9))
                module.single<SportIdDao>(definition = ModuleFactory(10))
                Unit
            }

            18 -> {
                // Returns whether the input implements Checkable; a null input gives false.
                input is Checkable
            }

            19 -> {
                (input as MatchResult).value
            }

            20 -> {
                input is Checkable
            }

            21 -> {
                val binding = input as ParticipantDetailAfterBinding
                binding.music.adapter = null
                Unit
            }

            22 -> {
                6.5f
            }

            23 -> {
                6.5f
            }

            24 -> {
                val type = input as UnitType
                // The key depends on the unit kind, and each stores the unit's name.
                when (type) {
                    is UnitSpeed -> Preferences.defaultPreferences.edit {
                        put("unit_speed" to type.name)
                    }
                    is UnitDistance -> Preferences.defaultPreferences.edit {
                        put("unit_distance" to type.name)
                    }
                    is UnitTemperature -> Preferences.defaultPreferences.edit {
                        put("unit_temperature" to type.name)
                    }
                }
                Unit
            }

            25 -> {
                -(input as Int)
            }

            26 -> {
                val binding = input as ParticipantDetailDuringBinding
                binding.stages.adapter = null
                // Both adapters are cleared.
                binding.near.adapter = null
                Unit
            }

            27 -> {
                1
            }

            28 -> {
                0
            }

            else -> {
                (input as EventGroup?)?.events ?: emptyList<Event>()
            }
        }
    }

}
