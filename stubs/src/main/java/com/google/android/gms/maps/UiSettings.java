/*
 * Stand-in for Google Play services' maps UiSettings on a machine without Play services: the
 * settings are kept in fields; there are no controls or gestures to switch.
 */
package com.google.android.gms.maps;

public final class UiSettings {
    public boolean compassEnabled = true;
    public boolean scrollGesturesEnabled = true;
    public boolean zoomGesturesEnabled = true;

    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }
}
