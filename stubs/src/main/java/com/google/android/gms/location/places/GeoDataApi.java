/*
 * Stand-in for Google Play services' Places GeoDataApi on a machine without Play services:
 * predictions are the matches of android.location.Geocoder.getFromLocationName(text, 5, listener)
 * (the call Robolectric's ShadowGeocoder answers); each match is kept under its place id, which
 * getPlaceById looks up. Bounds and filter have no counterpart in the Geocoder and are not used.
 */
package com.google.android.gms.location.places;

import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GeoDataApi {
    // 13 is Play services' CommonStatusCodes.ERROR
    private static final Status ERROR = new Status(13);

    private final Map<String, Place> knownPlaces = new ConcurrentHashMap<>();

    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(GoogleApiClient client, String query,
                                                                                 LatLngBounds bounds, AutocompleteFilter filter) {
        final PendingResult<AutocompletePredictionBuffer> result = new PendingResult<>();
        new Geocoder(client.getContext()).getFromLocationName(query, 5, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                List<AutocompletePrediction> predictions = new ArrayList<>();
                for (Address address : addresses) {
                    Place place = toPlace(address);
                    knownPlaces.put(place.getId(), place);
                    predictions.add(new AutocompletePrediction(place));
                }
                result.setResult(new AutocompletePredictionBuffer(Status.RESULT_SUCCESS, predictions));
            }

            @Override
            public void onError(String errorMessage) {
                result.setResult(new AutocompletePredictionBuffer(ERROR, new ArrayList<AutocompletePrediction>()));
            }
        });
        return result;
    }

    public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, String... placeIds) {
        List<Place> places = new ArrayList<>();
        for (String placeId : placeIds) {
            Place place = knownPlaces.get(placeId);
            if (place != null) {
                places.add(place);
            }
        }
        PendingResult<PlaceBuffer> result = new PendingResult<>();
        result.setResult(new PlaceBuffer(places.isEmpty() ? ERROR : Status.RESULT_SUCCESS, places));
        return result;
    }

    private static Place toPlace(Address address) {
        String line = address.getAddressLine(0);
        String name = address.getFeatureName() != null ? address.getFeatureName() : line;
        // Unlike Play services, whose place ids come from Google's servers, this stub builds the
        // id from latitude, longitude and name: 48.85, 2.35 and the name "Park" give
        // "48.85,2.35,Park". Matches that share all three overwrite one entry in knownPlaces.
        String id = address.getLatitude() + "," + address.getLongitude() + "," + name;
        return new Place(id, name, line, new LatLng(address.getLatitude(), address.getLongitude()),
                address.getPhone(), address.getUrl() != null ? Uri.parse(address.getUrl()) : null);
    }
}
