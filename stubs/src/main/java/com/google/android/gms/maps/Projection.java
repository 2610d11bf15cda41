/*
 * Stand-in for Google Play services' maps Projection on a machine without Play services: nothing is
 * drawn, so every screen point (the app asks only for the centre) maps to the camera target.
 */
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;

public final class Projection {
    private final LatLng target;

    Projection(LatLng target) {
        this.target = target;
    }

    public LatLng fromScreenLocation(Point point) {
        return target;
    }
}
