/*
 * Stand-in for Google Play services' maps Polyline on a machine without Play services: a line kept
 * on the stand-in GoogleMap, readable through its points.
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    public final List<LatLng> points;

    public Polyline(PolylineOptions options) {
        points = new ArrayList<>(options.points);
    }
}
