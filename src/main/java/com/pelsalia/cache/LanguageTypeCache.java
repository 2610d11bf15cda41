/*
 * Keeps a single static language type list shared across the process: the setter stores the given
 * reference as is, and the getter returns null until it has been called.
 */
package com.pelsalia.cache;

import com.pelsalia.model.LanguageType;

import java.util.ArrayList;

public class LanguageTypeCache {
    private static ArrayList<LanguageType> languageTypeList ;
    public LanguageTypeCache(){}
    public static void setLanguageTypeList(ArrayList<LanguageType> data){
        languageTypeList = data;
    }
    public static ArrayList<LanguageType> getLanguageTypeList(){
        return languageTypeList;
    }
}
