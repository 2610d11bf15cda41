/*
 * Stand-in for Google Play services' ResultCallback on a machine without Play services: receives
 * the result of a PendingResult on the main looper.
 */
package com.google.android.gms.common.api;

public interface ResultCallback<R> {
    void onResult(R result);
}
