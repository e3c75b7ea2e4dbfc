/*
 * Creates the location.db SQLite file at schema version 16 with the location and companyLocation
 * tables used by LocationDao and CompanyLocationDao.
 */
package com.tt.travel_and.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LocationDBOpenHelper extends SQLiteOpenHelper {

    public LocationDBOpenHelper(Context context) {
        super(context, "location.db", null, 16);
    }

    /**
     * 地址主键id、城市、区域、定位坐标
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table location (_id integer primary key autoincrement,city varchar(20), district varchar(20),key varchar(20),latitude varchar(20),longitude varchar(20))");
        db.execSQL("create table companyLocation (_id integer primary key autoincrement,name varchar(20),address varchar(20))");
    }

    /**
     * Does nothing, so on a version bump existing tables keep their old schema; onCreate runs only
     * when the file is new.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

}
