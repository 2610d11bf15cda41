/*
 * Stand-in for Google Play services' Places AutocompletePrediction on a machine without Play
 * services: one Geocoder match; its place id leads getPlaceById back to the same place.
 */
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

public class AutocompletePrediction {
    private final Place place;

    AutocompletePrediction(Place place) {
        this.place = place;
    }

    public String getPlaceId() {
        return place.getId();
    }

    public CharSequence getPrimaryText(CharacterStyle matchStyle) {
        return place.getName();
    }

    public CharSequence getSecondaryText(CharacterStyle matchStyle) {
        return place.getAddress();
    }

    public CharSequence getFullText(CharacterStyle matchStyle) {
        return place.getAddress() != null ? place.getAddress() : place.getName();
    }
}
