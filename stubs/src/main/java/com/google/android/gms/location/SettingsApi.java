/*
 * Stand-in for Google Play services' SettingsApi on a machine without Play services: the settings
 * are fine when the device's LocationManager has the GPS or the network provider enabled,
 * otherwise they need a resolution (which the stand-in Status cannot show).
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class SettingsApi {

    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        LocationManager locationManager = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        Status status;
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            status = Status.RESULT_SUCCESS;
        } else {
            status = new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED);
        }
        PendingResult<LocationSettingsResult> result = new PendingResult<>();
        result.setResult(new LocationSettingsResult(status));
        return result;
    }
}
