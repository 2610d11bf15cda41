/*
 * Stand-in for Google Play services' Api on a machine without Play services: names an API added to
 * a GoogleApiClient (LocationServices.API, Places.GEO_DATA_API); the stand-ins need nothing from it.
 */
package com.google.android.gms.common.api;

public class Api {
}
