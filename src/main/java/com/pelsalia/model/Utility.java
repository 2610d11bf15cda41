/*
 * Reports whether the device has an active network that is connected; with no active network the
 * result is false.
 */
package com.pelsalia.model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

//網路狀態
public class Utility {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
