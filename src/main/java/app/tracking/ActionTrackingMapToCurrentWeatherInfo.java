/*
 * Navigation action from the tracking map to the current weather info screen. Its argument bundle
 * carries a day string and an isNow flag, and isNow is always true. Equality and hashing therefore
 * depend on day alone.
 */
package app.tracking;

import android.os.Bundle;

import nl.meetmijntijd.grandmasmarathon.R;

public final class ActionTrackingMapToCurrentWeatherInfo implements androidx.navigation.NavDirections {
    public final String day;

    public ActionTrackingMapToCurrentWeatherInfo(String day) {
        this.day = day;
    }

    @Override
    public final Bundle getArguments() {
        // The destination gets both keys on every call, and isNow never varies between instances.
        Bundle bundle = new Bundle();
        bundle.putString("day", this.day);
        bundle.putBoolean("isNow", true);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_tracking_map_to_current_weather_info;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ActionTrackingMapToCurrentWeatherInfo) {
            ActionTrackingMapToCurrentWeatherInfo actionTrackingMapToCurrentWeatherInfo = (ActionTrackingMapToCurrentWeatherInfo) obj;
            if (this.day.equals(actionTrackingMapToCurrentWeatherInfo.day)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(true) is the constant 1231, so for day "Mon" the hash is 1231 + 31 *
        // "Mon".hashCode(). day must not be null, because this method and equals both call methods
        // on it.
        return Boolean.hashCode(true) + (this.day.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionTrackingMapToCurrentWeatherInfo(day=").append(this.day).append(", isNow=true)").toString();
    }
}
