/*
 * Holds coordinates and a static id that every constructor call resets to null.
 */
package com.pelsalia.myapplicationdo;

public class JsonIdFind {
    static String id;
    double lat=0;
    double lng=0;

    JsonIdFind(){
        id=null;
    }
}
