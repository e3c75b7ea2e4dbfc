/*
 * A content provider that takes the place of the contacts provider and answers every query from
 * two static fields. A query whose path starts with /data/phones, the path of the phone-number
 * content URI, gets a one-column cursor holding the number. Any other query gets one contact row
 * with id 1 and the name. Projection, selection, arguments and sort order are ignored, and
 * inserts, updates and deletes change nothing.
 */
package com.tt.travel_and;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * The device's contacts for a test: one contact, as Android's contacts provider answers the app's
 * pick (the contact's row) and its phone query. Registered with
 * {@code Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY)}.
 */
public class PhoneBook extends ContentProvider {
    /**
     * Static and mutable, so a test can set them before the pick; a change stays for later queries
     * in the same JVM unless reset.
     */
    public static String name = "张三";
    public static String number = "139 0000 0009";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        if (uri.getPath().startsWith("/data/phones")) {
            MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            phones.addRow(new Object[]{number});
            return phones;
        }
        // Contact id 1 is fixed; any follow-up phone query for it is answered by the branch above,
        // whatever its selection.
        MatrixCursor contact = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME});
        contact.addRow(new Object[]{1, name});
        return contact;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
