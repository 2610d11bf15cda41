/*
 * Stand-in for Google Play services' fused-location LocationListener on a machine without Play
 * services: receives the fixes that FusedLocationProviderApi hands on from the LocationManager.
 */
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
