// Stand-in for XXPermissions' Permission (not served here): only the constant this app uses.
package com.hjq.permissions;

public final class Permission {

    public static final String READ_CONTACTS = "android.permission.READ_CONTACTS";

    private Permission() {
    }
}
