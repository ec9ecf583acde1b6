// Stand-in for Google Maps (play-services-maps), own code written from the app's calls: nothing is drawn, the map records what is added.
package com.google.android.gms.maps;

/** Told the map once SupportMapFragment.getMapAsync has it. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
