/*
 * Holds a driver index and coordinates as strings, fixed at construction, with no getters.
 */
package com.pelsalia.model;

//直接選擇的司機: 編號與位置
public class Post {

    private String driverIndex;
    private String lat;
    private String lng;

    public Post(String driverIndex, String lat, String lng) {
        this.driverIndex = driverIndex;
        this.lat = lat;
        this.lng = lng;
    }
}
