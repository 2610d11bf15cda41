/*
 * Stand-in for Google Play services' maps PolylineOptions on a machine without Play services: no
 * renderer here, so the points, colour and width of a line are not kept.
 */
package com.google.android.gms.maps.model;

public final class PolylineOptions {

    public PolylineOptions add(LatLng point) {
        return this;
    }

    public PolylineOptions color(int color) {
        return this;
    }

    public PolylineOptions width(float width) {
        return this;
    }
}
