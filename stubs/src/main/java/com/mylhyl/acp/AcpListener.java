/*
 * Stand-in for com.mylhyl.acp's AcpListener (a permission helper library not served here): told
 * whether all the permissions asked for are granted, or which are not.
 */
package com.mylhyl.acp;

import java.util.List;

public interface AcpListener {
    void onGranted();

    void onDenied(List<String> permissions);
}
