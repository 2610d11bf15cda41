/*
 * Stand-in for Google Play services' maps CameraUpdate on a machine without Play services: the
 * camera position a move or animation ends at.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
