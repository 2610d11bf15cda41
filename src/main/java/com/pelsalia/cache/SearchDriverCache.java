/*
 * Holds process-wide search state in static fields: the current search model, the driver result
 * list and a suggested driver list. Each setter replaces its value wholesale, and each getter
 * returns it by reference, so callers share and can change the same objects. Both lists stay null
 * until they are set.
 */
package com.pelsalia.cache;

import com.pelsalia.model.Driver;
import com.pelsalia.model.SearchDriverModel;

import java.util.ArrayList;

public class SearchDriverCache
{
    private static SearchDriverModel searchDriverModel;
    private static ArrayList<Driver> driverList;
    private static ArrayList<Driver> suggestDriverList;
    /**
     * Creating any instance replaces the shared model with a new empty one, discarding whatever
     * setSearchDriverModel stored before.
     */
    public SearchDriverCache(){
        searchDriverModel = new SearchDriverModel();
    }
    public static void setSearchDriverModel(SearchDriverModel data){
        searchDriverModel = data;
    }
    public static SearchDriverModel getSearchDriverModel(){
        return searchDriverModel;
    }
    public static ArrayList<Driver> getDriverList(){
        return driverList;
    }
    public static ArrayList<Driver> getSuggestDriverList(){
        return suggestDriverList;
    }
    public static void setDriverList(ArrayList<Driver> data){
        driverList = data;
    }
    public static void setSuggestDriverList(ArrayList<Driver> data){
        suggestDriverList = data;
    }
}
