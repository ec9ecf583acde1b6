package features

import androidx.lifecycle.MutableLiveData
import app.base.ViewModelBase
import nu.veldezo.event_core.global.Feature

/**
 * Features screen: every known feature, shown checked when the active event enables it.
 */
class FeaturesViewModel : ViewModelBase() {
    val settingsItems = MutableLiveData<List<Feature>>(Feature.values().filter { it != Feature.UNKNOWN })
}
