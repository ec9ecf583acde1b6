/*
 * Holds two preset GPS status values, DISABLED and ENABLED. Each pairs a status string, a
 * description string, a color and a button string resource, which are handed to GpsStatusBase
 * unchanged.
 */
package app.profilesetup;

import nl.meetmijntijd.grandmasmarathon.R;

public final class GpsStatus extends GpsStatusBase {
    public static final GpsStatus DISABLED = new GpsStatus(R.string.profile_setup_gps_status_disabled, R.string.profile_setup_gps_description, R.color.gps_disabled, R.string.profile_setup_gps_enable_gps);
    public static final GpsStatus ENABLED = new GpsStatus(R.string.profile_setup_gps_status_enabled, R.string.profile_setup_gps_permission_description, R.color.gps_enabled, R.string.profile_setup_gps_grant_permission);

    public GpsStatus(int i, int i2, int i3, int i4) {
        super(i, i2, i3, i4);
    }
}
