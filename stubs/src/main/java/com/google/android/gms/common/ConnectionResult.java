/*
 * Stand-in for Google Play services' ConnectionResult on a machine without Play services: the
 * error code of a failed GoogleApiClient connection (the stand-in client never fails, so none is
 * made).
 */
package com.google.android.gms.common;

public class ConnectionResult {
    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }
}
