package config

import nu.veldezo.event_core.global.Feature

/** The features enabled for the active event; ActiveEvent.updateEvent fills it from the event. */
object FeatureRegistry {
    val enabledFeatures: MutableSet<Feature> = LinkedHashSet()
}
