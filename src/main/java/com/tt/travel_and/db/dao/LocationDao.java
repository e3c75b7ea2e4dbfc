/*
 * Stores and reads rows of city, district, key and coordinate strings in the location table of
 * location.db. Every method opens the database through its own LocationDBOpenHelper, does one
 * operation and closes the database before returning. add writes one row per call even when the
 * key repeats, and findAll collapses rows by key on read.
 */
package com.tt.travel_and.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tt.travel_and.db.LocationDBOpenHelper;
import com.tt.travel_and.domain.LocationInfo;

import java.util.ArrayList;
import java.util.List;

public class LocationDao {

    private LocationDBOpenHelper helper;

    public LocationDao(Context context) {
        helper = new LocationDBOpenHelper(context);
    }

    public long add(String city, String district, String key, String latitude, String longitude) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("city", city);
        values.put("district", district);
        values.put("key", key);
        values.put("latitude", latitude);
        values.put("longitude", longitude);
        // Returns the new _id, or -1 on insert failure; duplicates are not checked, so the same
        // key can be stored twice.
        long rowid = db.insert("location", null, values);
        db.close();
        return rowid;
    }

    public int delete(String id) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // _id is the primary key, so this removes at most one row and returns 1 or 0.
        int result = db.delete("location", "_id=?", new String[] { id });
        db.close();
        return result;
    }

    public int deleteAll() {
        SQLiteDatabase db = helper.getWritableDatabase();
        // A null where clause clears the table and returns the number of rows deleted.
        int AllResult = db.delete("location",null,null);
        db.close();
        return AllResult;
    }

    public List<LocationInfo> findAll() {
        SQLiteDatabase db = helper.getReadableDatabase();
        List<LocationInfo> infos = new ArrayList<>();
        // distinct rows, grouped by key so each saved place appears once
        Cursor cursor = db.query(true,"location", new String[] {"_id","city","district","key","latitude","longitude" }, null, null, "key", null, null, null, null);
        // Columns are read by index in the order of the projection above, so reordering that array
        // breaks this mapping; latitude and longitude stay strings.
        while (cursor.moveToNext()) {
            LocationInfo info = new LocationInfo();
            String id = cursor.getString(0);
            String city = cursor.getString(1);
            String district = cursor.getString(2);
            String key = cursor.getString(3);
            String latitude = cursor.getString(4);
            String longitude = cursor.getString(5);
            info.setId(id);
            info.setCity(city);
            info.setDistrict(district);
            info.setKey(key);
            info.setLatitude(latitude);
            info.setLongitude(longitude);

            infos.add(info);
        }
        cursor.close();
        db.close();
        return infos;
    }
}
