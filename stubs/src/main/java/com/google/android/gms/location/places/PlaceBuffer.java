/*
 * Stand-in for Google Play services' Places PlaceBuffer on a machine without Play services: the
 * places getPlaceById found, with its Status; no third-party attributions; release() has nothing
 * to free.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Status;

import java.util.List;

public class PlaceBuffer {
    private final Status status;
    private final List<Place> places;

    PlaceBuffer(Status status, List<Place> places) {
        this.status = status;
        this.places = places;
    }

    public Status getStatus() {
        return status;
    }

    public Place get(int position) {
        return places.get(position);
    }

    public CharSequence getAttributions() {
        return null;
    }

    public void release() {
    }
}
