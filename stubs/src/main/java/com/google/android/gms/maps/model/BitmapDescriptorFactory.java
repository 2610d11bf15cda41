/*
 * Stand-in for Google Play services' maps BitmapDescriptorFactory on a machine without Play
 * services: no renderer here, so the bitmap or drawable resource given is not kept.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
