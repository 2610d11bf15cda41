/*
 * Stand-in for Google Play services' LocationSettingsRequest on a machine without Play services:
 * SettingsApi answers from the device's location providers alone, so the request carries nothing.
 */
package com.google.android.gms.location;

public class LocationSettingsRequest {

    public static final class Builder {
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public Builder setAlwaysShow(boolean show) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
