/*
 * Stand-in for Google Play services' Places Place on a machine without Play services: a place made
 * by GeoDataApi from an android.location.Address the Geocoder gave.
 */
package com.google.android.gms.location.places;

import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;

public class Place {
    private final String id;
    private final CharSequence name;
    private final CharSequence address;
    private final LatLng latLng;
    private final CharSequence phoneNumber;
    private final Uri websiteUri;

    Place(String id, CharSequence name, CharSequence address, LatLng latLng, CharSequence phoneNumber, Uri websiteUri) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latLng = latLng;
        this.phoneNumber = phoneNumber;
        this.websiteUri = websiteUri;
    }

    public String getId() {
        return id;
    }

    public CharSequence getName() {
        return name;
    }

    public CharSequence getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public CharSequence getPhoneNumber() {
        return phoneNumber;
    }

    public Uri getWebsiteUri() {
        return websiteUri;
    }
}
