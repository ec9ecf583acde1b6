/*
 * Value pair of a participant id and a race id, equal only when both ids match.
 */
package app.tracking;

public final class GpsTrackingData {
    public final long participantId;
    public final long raceId;

    public GpsTrackingData(long participantId, long raceId) {
        this.participantId = participantId;
        this.raceId = raceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GpsTrackingData)) {
            return false;
        }
        GpsTrackingData gpsTrackingData = (GpsTrackingData) obj;
        if (this.participantId != gpsTrackingData.participantId) {
            return false;
        }
        return this.raceId == gpsTrackingData.raceId;
    }

    @Override
    public final int hashCode() {
        // For participantId 2 and raceId 5 the hash is 5 + 2 * 31 = 67, because Long.hashCode of a
        // small non-negative long is the value itself.
        return Long.hashCode(this.raceId) + (Long.hashCode(this.participantId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GpsTrackingData(participantId=");
        sb.append(this.participantId);
        sb.append(", raceId=");
        sb.append(this.raceId);
        sb.append(")");
        return sb.toString();
    }
}
