package com.pelsalia.jobs;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Test shadow: the device's Geocoder (which the Places stand-in asks) knows three places in Taipei
 * and one in Tamsui, 19 km from Taipei 101.
 * A name search finds the places whose name the text holds or whose name and address hold the
 * text; a point finds the nearest place.
 */
@Implements(Geocoder.class)
public class PlaceGeocoder {
    public static final Address TAIPEI_101 = place("台北101", "信義路五段", "台北市信義區信義路五段7號", 25.0339, 121.5645);
    public static final Address STATION = place("台北車站", "北平西路", "台北市中正區北平西路3號", 25.0478, 121.5170);
    public static final Address CITY_HALL = place("台北市政府", "市府路", "台北市信義區市府路1號", 25.0375, 121.5637);
    public static final Address TAMSUI = place("淡水站", "中正路", "新北市淡水區中正路1號", 25.1677, 121.4456);
    static final List<Address> PLACES = Arrays.asList(TAIPEI_101, STATION, CITY_HALL, TAMSUI);

    static Address place(String name, String road, String line, double lat, double lng) {
        Address a = new Address(Locale.TAIWAN);
        a.setFeatureName(name);
        a.setThoroughfare(road);
        a.setAddressLine(0, line);
        a.setLocality("台北市");
        a.setAdminArea("台灣");
        a.setLatitude(lat);
        a.setLongitude(lng);
        return a;
    }

    @Implementation
    protected void getFromLocationName(String text, int max, Geocoder.GeocodeListener listener) {
        listener.onGeocode(PLACES.stream()
                .filter(a -> text.contains(a.getFeatureName()) || (a.getFeatureName() + a.getAddressLine(0)).contains(text))
                .limit(max).collect(java.util.stream.Collectors.toList()));
    }

    @Implementation
    protected List<Address> getFromLocation(double lat, double lng, int max) {
        return PLACES.stream().sorted(Comparator.comparingDouble(a -> Math.hypot(a.getLatitude() - lat, a.getLongitude() - lng)))
                .limit(max).collect(java.util.stream.Collectors.toList());
    }
}
