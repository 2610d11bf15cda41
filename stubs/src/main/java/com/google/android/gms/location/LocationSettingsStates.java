/*
 * Stand-in for Google Play services' LocationSettingsStates on a machine without Play services:
 * the app fetches it but reads nothing from it.
 */
package com.google.android.gms.location;

public class LocationSettingsStates {
}
