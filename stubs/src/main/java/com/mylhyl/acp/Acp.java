/*
 * Stand-in for com.mylhyl.acp's Acp (a permission helper library not served here): checks each
 * permission with ContextCompat.checkSelfPermission and calls onGranted when all are granted,
 * otherwise onDenied with the ones refused. It asks the user for nothing.
 */
package com.mylhyl.acp;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class Acp {
    private final Context context;

    private Acp(Context context) {
        this.context = context;
    }

    public static Acp getInstance(Context context) {
        return new Acp(context);
    }

    public void request(AcpOptions options, AcpListener listener) {
        List<String> refused = new ArrayList<>();
        for (String permission : options.permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                refused.add(permission);
            }
        }
        if (refused.isEmpty()) {
            listener.onGranted();
        } else {
            listener.onDenied(refused);
        }
    }
}
