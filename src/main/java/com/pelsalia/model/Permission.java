/*
 * Asks at runtime for the phone-call permission through the Acp library and, once it is granted,
 * starts a call to the given number. The call itself is placed from the listener, not by the
 * method's own code.
 */
package com.pelsalia.model;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;

import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.List;

public class Permission {

    /**
     * Returns true when a request was issued and false when context is null or phoneNumber is
     * empty; true does not mean permission was granted or a call was made.
     */
    public static boolean intentToCall(final Context context, final String phoneNumber) {
        // phoneNumber must not be null, because isEmpty is called on it whenever context is
        // non-null.
        if (context != null && !phoneNumber.isEmpty()) {
            Acp.getInstance(context).request(new AcpOptions.Builder()
                            .setPermissions(android.Manifest.permission.CALL_PHONE)
                            .build(),
                    new AcpListener() {
                        @Override
                        public void onGranted() {
                            Uri number = Uri.parse("tel:" + phoneNumber);
                            Intent dial = new Intent(Intent.ACTION_CALL, number);
                            // ACTION_CALL dials without user confirmation and needs CALL_PHONE, so
                            // the grant is checked again before starting the activity.
                            if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission
                                    .CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                context.startActivity(dial);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions) {

                        }
                    });
            return true;
        }
        return false;
    }
}
