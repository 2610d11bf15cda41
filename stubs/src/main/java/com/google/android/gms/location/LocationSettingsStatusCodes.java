/*
 * Stand-in for Google Play services' LocationSettingsStatusCodes on a machine without Play
 * services: the status code SettingsApi gives when no location provider is enabled.
 */
package com.google.android.gms.location;

public class LocationSettingsStatusCodes {
    public static final int RESOLUTION_REQUIRED = 6;
}
