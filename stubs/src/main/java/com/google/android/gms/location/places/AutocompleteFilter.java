/*
 * Stand-in for Google Play services' Places AutocompleteFilter on a machine without Play services:
 * the Geocoder behind GeoDataApi has no place types to filter by, so the filter carries nothing.
 */
package com.google.android.gms.location.places;

public class AutocompleteFilter {
}
