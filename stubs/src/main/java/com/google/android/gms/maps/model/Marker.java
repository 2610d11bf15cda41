/*
 * Stand-in for Google Play services' maps Marker on a machine without Play services: a marker kept
 * on the stand-in GoogleMap, readable through its fields.
 */
package com.google.android.gms.maps.model;

public final class Marker {
    public final LatLng position;
    public final String title;

    public Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
    }

    public String getTitle() {
        return title;
    }

    public void showInfoWindow() {
    }

    public void hideInfoWindow() {
    }
}
