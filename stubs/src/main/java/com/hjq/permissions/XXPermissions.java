// Stand-in for XXPermissions' XXPermissions (not served here): only the members this app calls.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Checks runtime permissions and asks the system for the missing ones through a headless
 * {@link PermissionFragment} added to the activity.
 */
public final class XXPermissions {

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /**
     * Answers at once when everything is already granted; otherwise the activity (a FragmentActivity)
     * asks the system and the callback gets the outcome.
     */
    public void request(OnPermissionCallback callback) {
        if (isGranted(activity, permissions.toArray(new String[0]))) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        PermissionFragment.request((FragmentActivity) activity, permissions, callback);
    }

    /**
     * The list is ignored, while the library can open a settings page that fits the named
     * permissions.
     */
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Opens the app's page in the system settings, where the user can grant permissions by hand.
     */
    public static void startPermissionActivity(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The settings page covers every permission, so the list only names what the user is sent there for.
     */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        startPermissionActivity(context);
    }
}
