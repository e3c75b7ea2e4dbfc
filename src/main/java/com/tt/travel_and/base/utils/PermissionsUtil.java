/*
 * Checks runtime permissions through XXPermissions and, when they are missing, requests them and
 * reports the outcome with toasts. Each request helper passes a PermissionListener to
 * setPermissions, which adapts the library callback onto that listener. On a permanent denial the
 * helpers open the app's permission settings page. Separately, showPermissionPopup builds a
 * CircleDialog that offers to open that page, using the style and click hooks defined here.
 */
package com.tt.travel_and.base.utils;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.tt.travel_and.R;

import java.util.List;

public class PermissionsUtil {

    /**
     * onSuc receives the granted permissions and whether all requested ones were granted; onFail
     * receives the denied ones and whether any denial is permanent.
     */
    public interface PermissionListener {
        void onFail(List<String> permissions, boolean never);

        void onSuc(List<String> permissions, boolean all);
    }

    /*
     * 文件读写权限
     */
    public static void FileReadWritePermission(Activity activity) {
        // The request is skipped only when isGranted reports both storage permissions granted;
        // otherwise both are requested together.
        if (!XXPermissions.isGranted(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            setPermissions(activity, new PermissionListener() {
                @Override
                public void onFail(List<String> permissions, boolean never) {
                    // A permanent denial cannot be prompted again, so the settings page is opened
                    // and the user is told to grant it by hand; a plain denial only shows a toast.
                    if (never) {
                        XXPermissions.startPermissionActivity(activity);
                        ToastUtils.showLong("被永久拒绝授权，请手动授予文件读写权限");
                    } else {
                        ToastUtils.showLong("获取文件读写权限失败");
                    }
                }

                @Override
                public void onSuc(List<String> permissions, boolean all) {
                    // all is false when only part of the pair was granted; that case shows a
                    // partial-success toast and skips the success one.
                    if (!all) {
                        ToastUtils.showLong("获取部分权限成功，但部分权限未正常授予");
                        return;
                    }
                    ToastUtils.showLong("获取文件读写权限成功");
                }
            }, android.Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /*
     *
     * 通讯录读取权限
     */
    public static void ReadContactsPermission(Activity activity) {
        if (!XXPermissions.isGranted(activity, Manifest.permission.READ_CONTACTS)) {
            setPermissions(activity, new PermissionListener() {
                @Override
                public void onFail(List<String> permissions, boolean never) {
                    if (never) {
                        XXPermissions.startPermissionActivity(activity);
                        ToastUtils.showLong("被永久拒绝授权，请手动授予通讯录权限");
                    } else {
                        ToastUtils.showLong("获取访问通讯录权限失败");
                    }
                }

                @Override
                public void onSuc(List<String> permissions, boolean all) {
                    // Only one permission is requested here, so all is not checked.
                    ToastUtils.showLong("获取访问通讯录权限成功");
                }
            }, Manifest.permission.READ_CONTACTS);
        }
    }

    /*
     * 获取定位权限
     */
    public static void locationPermission(Activity activity) {
        // All three location permissions, including background location, are checked and requested
        // as one group.
        if (!XXPermissions.isGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            // The hint about choosing always-allow is shown before the request starts, each time
            // the group is not reported granted.
            ToastUtils.showLong("在后台获取位置需要选择 \"始终允许\"");
            setPermissions(activity, new PermissionListener() {
                @Override
                public void onFail(List<String> permissions, boolean never) {
                    if (never) {
                        XXPermissions.startPermissionActivity(activity);
                        ToastUtils.showLong("被永久拒绝授权，请手动授予定位权限");
                    } else {
                        ToastUtils.showLong("获取定位权限失败");
                    }
                }

                @Override
                public void onSuc(List<String> permissions, boolean all) {
                    if (!all) {
                        ToastUtils.showLong("获取部分权限成功，但部分权限未正常授予");
                        return;
                    }
                    ToastUtils.showLong("获取定位权限成功");
                }
            }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }
    }
    /*
     * 获取打电话权限
     */
    public static void CallPhonePermission(Activity activity) {
        // Returns early when already granted; otherwise requests just CALL_PHONE with the same
        // toast and settings-page handling as the other helpers.
        if (XXPermissions.isGranted(activity, Manifest.permission.CALL_PHONE)) {
            return;
        }
        setPermissions(activity, new PermissionListener() {
            @Override
            public void onFail(List<String> permissions, boolean never) {
                if (never) {
                    XXPermissions.startPermissionActivity(activity);
                    ToastUtils.showLong("被永久拒绝授权，请手动授予拨打电话权限");
                } else {
                    ToastUtils.showLong("获取拨打电话权限失败");
                }
            }

            @Override
            public void onSuc(List<String> permissions, boolean all) {
                ToastUtils.showLong("获取拨打电话权限成功");
            }
        }, Manifest.permission.CALL_PHONE);
    }

    /*
     *
     * 相机权限
     */
    public static void CameraPermission(Activity activity) {
        // Same early return and single-permission flow as CallPhonePermission, for the camera.
        if (XXPermissions.isGranted(activity, Manifest.permission.CAMERA)) {
            return;
        }
        setPermissions(activity, new PermissionListener() {
            @Override
            public void onFail(List<String> permissions, boolean never) {
                if (never) {
                    XXPermissions.startPermissionActivity(activity);
                    ToastUtils.showLong("被永久拒绝授权，请手动授予相机权限");
                } else {
                    ToastUtils.showLong("获取相机权限失败");
                }
            }

            @Override
            public void onSuc(List<String> permissions, boolean all) {
                ToastUtils.showLong("获取相机权限成功");
            }
        }, Manifest.permission.CAMERA);
    }



    /**
     * Styling hook for showPermissionPopup: sets text size 14 and a color resource on the title
     * params CircleDialog passes in; the two button hooks below do the same with their own colors.
     */
    public static void applyTitleStyle(AppCompatActivity activity, TitleParams title) {
        title.textSize = 14;
        title.textColor = activity.getResources().getColor(R.color.black_323854);
    }

    /**
     * Opens the settings page for exactly the permissions given to the popup, then returns true.
     */
    public static boolean onPositiveClick(AppCompatActivity activity, List<String> permissionList, View v) {
        XXPermissions.startPermissionActivity(activity, permissionList);
        return true;
    }

    public static void applyPositiveStyle(AppCompatActivity activity, ButtonParams button) {
        button.textSize = 14;
        button.textColor = activity.getResources().getColor(R.color.blue_3D7BFB);
    }

    /**
     * Takes no action and returns true.
     */
    public static boolean onNegativeClick(View v) {
        return true;
    }

    public static void applyNegativeStyle(AppCompatActivity activity, ButtonParams button) {
        button.textSize = 14;
        button.textColor = activity.getResources().getColor(R.color.gray_D6DAE7);
    }

    /**
     * Every request helper above routes through here: onGranted maps to onSuc and onDenied to
     * onFail, with the library's arguments passed through unchanged.
     */
    public static void setPermissions(Activity activity, PermissionListener listener, String... permissions) {
        XXPermissions.with(activity)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        listener.onSuc(permissions, all);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        listener.onFail(permissions, never);
                    }
                });
    }

    /**
     * Builds the dialog with radius 15 and width factor 0.8, the title padded by blank lines;
     * confirm opens settings for permissionList. It is shown through the activity's support
     * fragment manager, which is why an AppCompatActivity is required.
     */
    public static void showPermissionPopup(AppCompatActivity activity, List<String> permissionList) {
        new CircleDialog.Builder()
                .setRadius(15)
                .setWidth(0.8f)
                .setTitle("\n权限被永久拒绝，是否去手动授予权限?\n")
                .configTitle(title -> applyTitleStyle(activity, title))
                .setPositive("确定", v -> onPositiveClick(activity, permissionList, v))
                .configPositive(button -> applyPositiveStyle(activity, button))
                .setNegative("取消", v -> onNegativeClick(v))
                .configNegative(button -> applyNegativeStyle(activity, button))
                .show(activity.getSupportFragmentManager());

    }

}
