/*
 * Navigation action from the tracking map to the race list, carrying the id of the race to
 * preselect. Equality, hashing and the argument bundle all rest on that single id, so two actions
 * for the same race are interchangeable.
 */
package app.tracking;

import android.os.Bundle;

import nl.meetmijntijd.grandmasmarathon.R;

public final class ActionTrackingMapToRaceList implements androidx.navigation.NavDirections {
    public final long selectedRaceId;

    public ActionTrackingMapToRaceList(long selectedRaceId) {
        this.selectedRaceId = selectedRaceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionTrackingMapToRaceList)) {
            return false;
        }
        ActionTrackingMapToRaceList actionTrackingMapToRaceList = (ActionTrackingMapToRaceList) obj;
        if (this.selectedRaceId != actionTrackingMapToRaceList.selectedRaceId) {
            return false;
        }
        return true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The bundle key is "selectedRaceId", not "raceId" as in the detail action. The two key
        // names must stay as they are for each destination to find its value.
        bundle.putLong("selectedRaceId", this.selectedRaceId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_tracking_map_to_race_list;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones, so an id of 7 hashes to 7.
        return Long.hashCode(this.selectedRaceId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionTrackingMapToRaceList(selectedRaceId=");
        sb.append(this.selectedRaceId);
        sb.append(")");
        return sb.toString();
    }
}
