/*
 * Stores and reads name/address pairs in the companyLocation table of location.db. Each method
 * opens the database through its LocationDBOpenHelper, runs one statement and closes the database
 * before returning, so no connection is held between calls.
 */
package com.tt.travel_and.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tt.travel_and.db.LocationDBOpenHelper;
import com.tt.travel_and.domain.CompanyLocationInfo;

import java.util.ArrayList;
import java.util.List;

public class CompanyLocationDao {

    private LocationDBOpenHelper helper;

    public CompanyLocationDao(Context context) {
        helper = new LocationDBOpenHelper(context);
    }

    public long add(String name, String address) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name",name);
        values.put("address",address);
        // Returns the new row id, or -1 if SQLiteDatabase.insert fails.
        long rowid = db.insert("companyLocation", null, values);
        db.close();
        return rowid;
    }

    public int delete(String id) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // id is bound as a string parameter; the result is the count of rows removed, which is 0
        // when no _id matches.
        int result = db.delete("companyLocation", "_id=?", new String[] { id });
        db.close();
        return result;
    }

    public int deleteAll() {
        SQLiteDatabase db = helper.getWritableDatabase();
        // A null where clause deletes every row and returns how many were removed.
        int AllResult = db.delete("companyLocation",null,null);
        db.close();
        return AllResult;
    }

    public List<CompanyLocationInfo> findAll() {
        SQLiteDatabase db = helper.getReadableDatabase();
        List<CompanyLocationInfo> infos = new ArrayList<>();
        // No order is given, so rows come back in whatever order SQLite returns them.
        Cursor cursor = db.query("companyLocation", new String[] {"_id","name","address" }, null, null, null, null, null);
        while (cursor.moveToNext()) {
            CompanyLocationInfo info = new CompanyLocationInfo();
            String id = cursor.getString(0);
            String name = cursor.getString(1);
            String address = cursor.getString(2);
            info.setId(id);
            info.setName(name);
            info.setAddress(address);

            infos.add(info);
        }
        cursor.close();
        db.close();
        return infos;
    }
}
