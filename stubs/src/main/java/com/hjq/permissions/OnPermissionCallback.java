// Stand-in for XXPermissions' OnPermissionCallback (not served here): only the members this app calls.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * The permissions held after the request; all is true when none of the requested ones was denied.
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * The denied permissions; never is true when the system will not ask the user again for one of them.
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
