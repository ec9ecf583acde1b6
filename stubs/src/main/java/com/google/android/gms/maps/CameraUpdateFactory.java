// Stand-in for Google Maps (play-services-maps), own code written from the app's calls: nothing is drawn, the map records what is added.
package com.google.android.gms.maps;

import android.view.View;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** Camera moves: to a point, to a position, or to fit bounds (Web Mercator, 256 px tiles). */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(map -> {
            CameraPosition now = map.getCameraPosition();
            return new CameraPosition(latLng, now.zoom, now.tilt, now.bearing);
        });
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(map -> position);
    }

    /** Fits [bounds] into the map's view less [padding]; before the view has a size only the target moves. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(map -> {
            View view = map.getView();
            int width = view == null ? 0 : view.getWidth();
            int height = view == null ? 0 : view.getHeight();
            // Google Maps throws IllegalStateException when this update is applied before the map
            // view has been laid out; this stub instead keeps the current zoom, moves the target
            // to the bounds' center and sets tilt and bearing to 0.
            if (width <= 0 || height <= 0) {
                return new CameraPosition(bounds.getCenter(), map.getCameraPosition().zoom, 0f, 0f);
            }
            return fit(bounds, width, height, padding);
        });
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        if (width <= 0 || height <= 0) throw new IllegalStateException("Map size can't be 0");
        return new CameraUpdate(map -> fit(bounds, width, height, padding));
    }

    private static CameraPosition fit(LatLngBounds bounds, int width, int height, int padding) {
        double lngFraction = (bounds.northeast.longitude - bounds.southwest.longitude) / 360.0;
        double latFraction = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
        double zoomX = lngFraction > 0 ? log2(Math.max(1, width - 2 * padding) / 256.0 / lngFraction) : 21;
        double zoomY = latFraction > 0 ? log2(Math.max(1, height - 2 * padding) / 256.0 / latFraction) : 21;
        float zoom = (float) Math.max(2.0, Math.min(21.0, Math.min(zoomX, zoomY)));
        double centerY = (mercatorY(bounds.northeast.latitude) + mercatorY(bounds.southwest.latitude)) / 2;
        double centerLat = Math.toDegrees(Math.atan(Math.sinh(centerY)));
        LatLng center = new LatLng(centerLat, (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        return new CameraPosition(center, zoom, 0f, 0f);
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 * Math.log((1 + sin) / (1 - sin));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
