/*
 * Navigation arguments for the tracking map: a participant id, a race id and a from-tile flag.
 * fromBundle reads them from a Bundle with defaults for absent keys, and instances compare field
 * by field.
 */
package app.tracking;

import android.os.Bundle;

public final class TrackingMapFragmentArgs implements androidx.navigation.NavArgs {
    public final long participantId;
    public final long raceId;
    public final boolean isFromTile;

    public TrackingMapFragmentArgs(long participantId, long raceId, boolean isFromTile) {
        this.participantId = participantId;
        this.raceId = raceId;
        this.isFromTile = isFromTile;
    }

    /**
     * bundle must not be null, because setClassLoader is called on it before any key is read.
     */
    public static final TrackingMapFragmentArgs fromBundle(Bundle bundle) {
        // Missing keys fall back to -1 for both ids and false for isFromTile, so callers receive
        // -1 as an id whenever a key is absent. participantId is read only when the bundle holds
        // its key.
        bundle.setClassLoader(TrackingMapFragmentArgs.class.getClassLoader());
        // getLong is reached only after containsKey succeeds, so a stored 0 stays 0 and only an
        // absent key yields -1. Callers can therefore tell "no id" from an id of 0.
        long participantId = bundle.containsKey("participantId") ? bundle.getLong("participantId") : -1L;
        long raceId = bundle.containsKey("raceId") ? bundle.getLong("raceId") : -1L;
        // A missing isFromTile reads as false, the same as an explicit false, so the two cases
        // cannot be told apart afterwards.
        boolean isFromTile = bundle.containsKey("isFromTile") ? bundle.getBoolean("isFromTile") : false;
        return new TrackingMapFragmentArgs(participantId, raceId, isFromTile);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackingMapFragmentArgs)) {
            return false;
        }
        TrackingMapFragmentArgs trackingMapFragmentArgs = (TrackingMapFragmentArgs) obj;
        if (this.participantId != trackingMapFragmentArgs.participantId) {
            return false;
        }
        if (this.raceId != trackingMapFragmentArgs.raceId) {
            return false;
        }
        return this.isFromTile == trackingMapFragmentArgs.isFromTile;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in declaration order. For participantId 2, raceId 5 and isFromTile
        // false the hash is 1237 + (2 * 31 + 5) * 31 = 1237 + 2077 = 3314.
        return Boolean.hashCode(this.isFromTile) + ((Long.hashCode(this.participantId) * 31 + Long.hashCode(this.raceId)) * 31);
    }

    @Override
    public final String toString() {
        return "TrackingMapFragmentArgs(participantId=" + this.participantId + ", raceId=" + this.raceId + ", isFromTile=" + this.isFromTile + ")";
    }
}
