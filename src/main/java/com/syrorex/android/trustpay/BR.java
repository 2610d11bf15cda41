/*
 * Integer ids for data-binding variables: the ViewModel variable and _all.
 */
package com.syrorex.android.trustpay;

public class BR {
    public static final int ViewModel = 1;

    public static final int _all = 0;
}
