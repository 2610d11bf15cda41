/*
 * Holds one car type's serial number, name and price, all as strings set and read through plain
 * accessors, so the price is never parsed or checked here.
 */
package com.pelsalia.model;

/**
 * Pelsalia car Type Model
 */

public class CarType {
    private String carSn;
    private String carPrice;
    private String carName;

    public void setCarSn(String carSn) {
        this.carSn = carSn;
    }

    public void setCarPrice(String carPrice) {
        this.carPrice = carPrice;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getCarPrice() {
        return carPrice;
    }

    public String getCarName() {
        return carName;
    }


    public String getCarSn() {
        return carSn;
    }

    @Override
    public String toString() {
        // Fields not yet set print as "null".
        return "CarTpe: carSn="+carSn+" carName="+carName+" carPrice="+carPrice;
    }
}
