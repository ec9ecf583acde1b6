/*
 * Navigation action from the tracking map to a race detail screen, passing one race id. Two
 * actions are equal exactly when their ids match, and the hash comes from the id alone, so equal
 * actions always hash alike.
 */
package app.tracking;

import android.os.Bundle;

import nl.meetmijntijd.grandmasmarathon.R;

public final class ActionTrackingMapToRaceDetail implements androidx.navigation.NavDirections {
    public final long raceId;

    public ActionTrackingMapToRaceDetail(long raceId) {
        this.raceId = raceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionTrackingMapToRaceDetail)) {
            return false;
        }
        ActionTrackingMapToRaceDetail actionTrackingMapToRaceDetail = (ActionTrackingMapToRaceDetail) obj;
        if (this.raceId != actionTrackingMapToRaceDetail.raceId) {
            return false;
        }
        return true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The id is stored as a long under "raceId" with no range check, so negative ids pass
        // through. Renaming the key breaks any reader that looks the value up by that name.
        bundle.putLong("raceId", this.raceId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_tracking_map_to_race_detail;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.raceId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionTrackingMapToRaceDetail(raceId=");
        sb.append(this.raceId);
        sb.append(")");
        return sb.toString();
    }
}
