/*
 * Stand-in for Google Play services' maps LatLngBounds on a machine without Play services: the
 * area an autocomplete query is biased to (the stand-in Places search does not use it).
 */
package com.google.android.gms.maps.model;

public final class LatLngBounds {

    public LatLngBounds(LatLng southwest, LatLng northeast) {
    }
}
