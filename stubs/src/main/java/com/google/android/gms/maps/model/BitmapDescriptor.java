/*
 * Stand-in for Google Play services' maps BitmapDescriptor on a machine without Play services: what
 * a marker is drawn with (no renderer here, so the image is not kept).
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
