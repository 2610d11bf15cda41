/*
 * Holds one process-wide car type list in a static field; the setter stores the caller's list
 * reference as is, and the getter returns it, or null until it has been set.
 */
package com.pelsalia.cache;

import com.pelsalia.model.CarType;

import java.util.ArrayList;

public class CarTypeCache
{
    private static ArrayList<CarType> carTypeList ;
    public CarTypeCache(){}
    public static void setCarTypeList(ArrayList<CarType> data){
        carTypeList = data;
    }
    public static ArrayList<CarType> getCarTypeList(){
        return carTypeList;
    }
}
