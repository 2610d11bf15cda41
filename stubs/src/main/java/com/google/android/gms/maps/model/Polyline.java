/*
 * Stand-in for Google Play services' maps Polyline on a machine without Play services: a line kept
 * on the stand-in GoogleMap (no renderer here, so its points are not kept).
 */
package com.google.android.gms.maps.model;

public final class Polyline {
}
