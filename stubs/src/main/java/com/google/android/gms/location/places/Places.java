/*
 * Stand-in for Google Play services' Places on a machine without Play services: the Geo Data API,
 * answered by the device's android.location.Geocoder instead of Google's servers.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;

public class Places {
    public static final Api GEO_DATA_API = new Api();
    public static final GeoDataApi GeoDataApi = new GeoDataApi();
}
