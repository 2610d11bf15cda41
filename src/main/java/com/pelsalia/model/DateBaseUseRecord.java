/*
 * Keeps a local SQLite log of places in the table useraddresslog of the database dbeastshire, each
 * row holding a type, a title and lat/lng text. The static helpers take the helper instance, open
 * the writable database, do one insert, delete or query and close it again, so no connection stays
 * open between calls.
 */
package com.pelsalia.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Database SQLite
 */

public class DateBaseUseRecord extends  SQLiteOpenHelper {

    private static final int version =1;
    private static final String dbname="dbeastshire";
    private static final String _TableName="useraddresslog";


    public DateBaseUseRecord(Context context) {
        super(context, dbname, null, version);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // getlog reads columns by position, so this order (_id, ltype, title, lat, lng) must stay
        // as it is.
        String dbsql="CREATE TABLE IF NOT EXISTS "+_TableName +"(_id integer primary key autoincrement," +
                "ltype integer,title text," +
                "lat varchar(20)," +
                "lng varchar(20))";
        db.execSQL(dbsql);
    }

    /**
     * With version fixed at 1 this never runs; raising version without filling this in leaves an
     * existing table unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
    //將資料放入資料庫
    public static void savelog(DateBaseUseRecord mdb,int ltype,String title,String lat,String lng){
        SQLiteDatabase db= mdb.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("ltype",ltype);
        values.put("title",title);
        values.put("lat",lat);
        values.put("lng",lng);
        db.insert(_TableName, null, values);
        db.close();
    }

    public static void deletelog(DateBaseUseRecord mdb,int id){
        SQLiteDatabase db= mdb.getWritableDatabase();
        // Deletes only the row whose _id equals id; an id with no row deletes nothing.
        db.delete(_TableName, "_id="+ id, null);
        db.close();
    }

    public static List<HashMap<String, String>> getlog(DateBaseUseRecord mdb,int ltype){
        List<HashMap<String,String>> dblist=new ArrayList();
        SQLiteDatabase db= mdb.getWritableDatabase();
        String sql = "Select * From "+_TableName+" where ltype=" + ltype +" order by _id desc";
        Cursor cursor = db.rawQuery(sql, null);
        while (cursor.moveToNext() ) {
            HashMap<String, String> item=new HashMap<String,String>();
            // A row (7, 2, "Home", "25.0", "121.5") becomes {_id:"7", title:"Home", lat:"25.0",
            // lng:"121.5"}; ltype at index 1 is skipped because the query already fixed it, and
            // newest rows come first from the descending _id order.
            item.put("_id", String.valueOf( cursor.getInt(0)));
            item.put("title", cursor.getString(2));
            item.put("lat", cursor.getString(3));
            item.put("lng", cursor.getString(4));
            dblist.add(item);
        }
        cursor.close();
        db.close();
        return dblist;
    }
}
