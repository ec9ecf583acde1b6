package app.tracking;

import android.os.Bundle;

import nl.meetmijntijd.grandmasmarathon.R;

/**
 * Carries one selectedRaceId, stored under the key "selectedRaceId". equals and hashCode use only
 * that value, and the action id is constant.
 */
public final class ActionTrackingMapToRaceList implements F2.H_2 {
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
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putLong("selectedRaceId", this.selectedRaceId);
        return bundle;
    }

    @Override
    public final int b() {
        return R.id.action_tracking_map_to_race_list;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.selectedRaceId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionTrackingMapToRaceList(selectedRaceId=");
        return A6.I_2.f(this.selectedRaceId, ")", sb);
    }
}
