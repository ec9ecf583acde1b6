package app.profilesetup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.base.ViewModelBase
import app.util.combineLatest
import weather.WeatherUiHandler

class StartNumberViewModel(handle: SavedStateHandle) : ViewModelBase() {
    /**
     * With no argument, the page is treated as not the last.
     */
    val isLastPage: Boolean = handle.get<Boolean>("extra_is_last_page") ?: false

    val gpsEnabled = MutableLiveData(false)
    val hasGpsPermission = MutableLiveData(false)

    /**
     * True when either source is true. A null value counts as false.
     */
    val continueEnabled = combineLatest(gpsEnabled, hasGpsPermission).map { (gpsEnabled, hasPermission) ->
        gpsEnabled == true || hasPermission == true
    }

    /** The GPS page's status (GPS off, on, all set up; WeatherUiHandler 7), which titles the page (its case 6). */
    val status = combineLatest(gpsEnabled, hasGpsPermission).map(WeatherUiHandler(7, this))

    /** The GPS page's names for the same state (this model is the GPS step's, SwitchingProvider 27). */
    val gpsState: MutableLiveData<Boolean> get() = gpsEnabled
    val permissionState: MutableLiveData<Boolean> get() = hasGpsPermission

    /**
     * What the page's own observer finishes the setup on. The page goes on by its status button
     * (ViewClickListener 20: on to the next page once GPS and location access are set up), so
     * nothing sets this.
     */
    val continueLive = MutableLiveData<Boolean>()
}
