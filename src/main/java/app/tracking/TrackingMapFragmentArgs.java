package app.tracking;

import android.os.Bundle;

public final class TrackingMapFragmentArgs implements F2.g_2 {
    public final long participantId;
    public final long raceId;
    public final boolean isFromTile;

    public TrackingMapFragmentArgs(long participantId, long raceId, boolean isFromTile) {
        this.participantId = participantId;
        this.raceId = raceId;
        this.isFromTile = isFromTile;
    }

    public static final TrackingMapFragmentArgs fromBundle(Bundle bundle) {
        // Missing keys fall back to -1 for both ids and false for isFromTile, so callers receive
        // -1 as an id whenever a key is absent. participantId is read only when the check on the
        // bundle passes.
        long participantId = i1.a_2.y(bundle, "bundle", TrackingMapFragmentArgs.class, "participantId") ? bundle.getLong("participantId") : -1L;
        long raceId = bundle.containsKey("raceId") ? bundle.getLong("raceId") : -1L;
        boolean isFromTile = bundle.containsKey("isFromTile") ? bundle.getBoolean("isFromTile") : false;
        return new TrackingMapFragmentArgs(participantId, raceId, isFromTile);
    }

    /**
     * All three fields must match, including isFromTile.
     */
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
        return Boolean.hashCode(this.isFromTile) + i1.a_2.c(Long.hashCode(this.participantId) * 31, 31, this.raceId);
    }

    @Override
    public final String toString() {
        return "TrackingMapFragmentArgs(participantId=" + this.participantId + ", raceId=" + this.raceId + ", isFromTile=" + this.isFromTile + ")";
    }
}
