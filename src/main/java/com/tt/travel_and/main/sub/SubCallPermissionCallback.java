/*
 * Bridges the permission library's grant callback back to SubCallActivity, so a granted contacts
 * permission leads straight to the contact picker.
 */
package com.tt.travel_and.main.sub;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class SubCallPermissionCallback implements OnPermissionCallback {
    public final SubCallActivity  activity;

    public SubCallPermissionCallback(SubCallActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onGranted(List permissions, boolean all)
    {
        SubCallActivity.handleContactsGranted(activity, permissions, all);
    }
}
