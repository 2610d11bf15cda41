/*
 * Stand-in for Google Play services' maps OnMapReadyCallback on a machine without Play services:
 * receives the stand-in GoogleMap from SupportMapFragment.getMapAsync.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
