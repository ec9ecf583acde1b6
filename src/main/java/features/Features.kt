package features

import config.FeatureRegistry
import nu.veldezo.event_core.global.Feature

/** ActiveEvent's name for the enabled features: the same set as [FeatureRegistry.enabledFeatures]. */
object Features {
    val enabledFeatures: MutableSet<Feature>
        get() = FeatureRegistry.enabledFeatures
}
