// Stand-in for Google Maps (play-services-maps), own code written from the app's calls: nothing is drawn, the map records what is added.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A camera move (CameraUpdateFactory): the position it gives a map. */
public final class CameraUpdate {
    interface Move {
        CameraPosition from(GoogleMap map);
    }

    private final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }

    CameraPosition applyTo(GoogleMap map) {
        return move.from(map);
    }
}
