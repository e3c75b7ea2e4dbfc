/*
 * Shows the status of four permission groups (location including background, storage read and
 * write, camera, contacts) and lets the user request any that are missing. onResume re-checks each
 * group with XXPermissions.isGranted and styles its row as granted (gray, 已允许) or actionable
 * (blue, 权限设置). Tapping a row that is not granted shows an explanation dialog whose callback calls
 * applyGroupsPermission, which requests the group through PermissionsUtil and restyles that row on
 * success. A permanent denial leads to showPermissionDeniedDialog, which can open the system
 * permission page; coming back from it triggers onResume again.
 */
package com.tt.travel_and.member.cus

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.XXPermissions
import com.mylhyl.circledialog.CircleDialog
import com.mylhyl.circledialog.params.ButtonParams
import com.mylhyl.circledialog.params.TitleParams
import com.tt.travel_and.R
import com.tt.travel_and.base.activity.BaseNetPresenterActivity
import com.tt.travel_and.base.utils.PermissionsUtil
import com.tt.travel_and.databinding.ActivityPermissionBinding
import com.tt.travel_and.main.AgreementWebActivity

class PermissionActivity : BaseNetPresenterActivity<ActivityPermissionBinding?>() {
    override fun attachBinding(): ActivityPermissionBinding {
        return ActivityPermissionBinding.inflate(layoutInflater)
    }

    /**
     * Runs on every return to this screen, including from the system settings page, so the labels
     * reflect changes made outside the app.
     */
    override fun onResume() {
        super.onResume()
        // With several names, isGranted is true only when all of them are granted. For example,
        // fine and coarse location granted but background denied leaves this row blue.
        if (XXPermissions.isGranted(
                activity,
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_BACKGROUND_LOCATION",
            )
        ) {
            binding.tvPermissionLocal.setTextColor(resources.getColor(R.color.gray_AEB7C8))
            binding.tvPermissionLocal.text = "已允许"
        } else {
            binding.tvPermissionLocal.setTextColor(resources.getColor(R.color.blue_3D7BFB))
            binding.tvPermissionLocal.text = "权限设置"
        }
        // Storage counts as granted only if both read and write are granted.
        if (XXPermissions.isGranted(activity, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
            binding.tvPermissionPhoto.setTextColor(resources.getColor(R.color.gray_AEB7C8))
            binding.tvPermissionPhoto.text = "已允许"
        } else {
            binding.tvPermissionPhoto.setTextColor(resources.getColor(R.color.blue_3D7BFB))
            binding.tvPermissionPhoto.text = "权限设置"
        }
        if (XXPermissions.isGranted(activity, "android.permission.CAMERA")) {
            binding.tvPermissionCamera.setTextColor(resources.getColor(R.color.gray_AEB7C8))
            binding.tvPermissionCamera.text = "已允许"
        } else {
            binding.tvPermissionCamera.setTextColor(resources.getColor(R.color.blue_3D7BFB))
            binding.tvPermissionCamera.text = "权限设置"
        }
        if (XXPermissions.isGranted(activity, "android.permission.READ_CONTACTS")) {
            binding.tvPermissionConnect.setTextColor(resources.getColor(R.color.gray_AEB7C8))
            binding.tvPermissionConnect.text = "已允许"
        } else {
            binding.tvPermissionConnect.setTextColor(resources.getColor(R.color.blue_3D7BFB))
            binding.tvPermissionConnect.text = "权限设置"
        }
    }

    override fun initIntent(intent: Intent) {}
    override fun initData(savedInstanceState: Bundle?) {
        initGoBack()
        setBarTitle("应用权限管理")
        binding.tvPermissionLocal.setOnClickListener {
            // A tap on an already granted row does nothing; only a missing group leads to the
            // dialog.
            if (!XXPermissions.isGranted(
                    activity,
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_BACKGROUND_LOCATION",
                )
            ) {
                // Shown before the explanation dialog because this group includes
                // ACCESS_BACKGROUND_LOCATION, which must be granted for the row to count as
                // allowed.
                ToastUtils.showLong("在后台获取位置需要选择 \"始终允许\"")
                showMsgConfirmCancelPrompt(
                    StringUtils.getString(R.string.main_location_permission_explain),
                    "授权",
                    "拒绝",
                ) {
                    // The request starts from the dialog callback, not from the tap itself, so the
                    // explanation text is always shown before the system prompt.
                    applyGroupsPermission(
                        binding.tvPermissionLocal,
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_BACKGROUND_LOCATION",
                    )
                    false
                }
            }
        }
        binding.tvPermissionPhoto.setOnClickListener {
            if (!XXPermissions.isGranted(activity, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
                showMsgConfirmCancelPrompt(
                    StringUtils.getString(R.string.main_read_write_permission_explain),
                    "授权",
                    "拒绝",
                ) {
                    applyGroupsPermission(binding.tvPermissionPhoto, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                    false
                }
            }
        }
        binding.tvPermissionCamera.setOnClickListener {
            if (!XXPermissions.isGranted(activity, "android.permission.CAMERA")) {
                showMsgConfirmCancelPrompt(
                    StringUtils.getString(R.string.main_camera_permission_explain),
                    "授权",
                    "拒绝",
                ) {
                    applyGroupsPermission(binding.tvPermissionCamera, "android.permission.CAMERA")
                    false
                }
            }
        }
        binding.tvPermissionConnect.setOnClickListener {
            if (!XXPermissions.isGranted(activity, "android.permission.READ_CONTACTS")) {
                showMsgConfirmCancelPrompt(
                    StringUtils.getString(R.string.main_read_contacts_permission_explain),
                    "授权",
                    "拒绝",
                ) {
                    applyGroupsPermission(binding.tvPermissionConnect, "android.permission.READ_CONTACTS")
                    false
                }
            }
        }
        // Opens the permission description page through AgreementWebActivity, using the same
        // "title" and "url" extra keys as the rule screen.
        binding.tvPermissionDescription.setOnClickListener {
            val intent = Intent(activity, AgreementWebActivity::class.java)
            intent.putExtra("title", "应用权限说明")
            intent.putExtra("url", "https://agreement.ridehail.example/devicePermissions.html")
            startActivity(intent)
        }
    }

    /**
     * Shared by all four rows; the row passed in is the only view this call changes. onSuc reads
     * neither the returned list nor isAll and sets the row to the granted style, while the next
     * onResume recomputes it from isGranted.
     */
    fun applyGroupsPermission(view: TextView, vararg groupPermissions: String?) {
        PermissionsUtil.setPermissions(activity, object : PermissionsUtil.PermissionListener {
            override fun onFail(permissions: List<String>, isNever: Boolean) {
                // Only a permanent denial (isNever) opens the settings dialog; an ordinary denial
                // leaves the row blue with no message.
                if (isNever) {
                    showPermissionDeniedDialog()
                }
            }

            override fun onSuc(permissions: List<String>, isAll: Boolean) {
                view.setTextColor(resources.getColor(R.color.gray_AEB7C8))
                view.text = "已允许"
            }
        }, *groupPermissions)
    }

    /**
     * Builds a CircleDialog with corner radius 15 at 0.8 of the screen width. 确定 opens the app's
     * permission settings through XXPermissions.startPermissionActivity, and 取消 does nothing else.
     */
    fun showPermissionDeniedDialog() {
        CircleDialog.Builder()
            .setRadius(15)
            .setWidth(0.8f)
            .setTitle("\n权限被永久拒绝，是否去手动授予权限?\n")
            .configTitle { params: TitleParams -> params.textSize = 14 /* 设置标题的大小、颜色 */
                params.textColor = resources.getColor(R.color.black_323854)
            }
            .setPositive("确定", { v: View? ->
                XXPermissions.startPermissionActivity(activity)
                true
            })
            .configPositive { params: ButtonParams ->
                params.textSize = 14
                params.textColor = resources.getColor(R.color.blue_3D7BFB)
            }
            .setNegative("取消", { v: View? -> true })
            .configNegative { params: ButtonParams ->
                params.textSize = 14
                params.textColor = resources.getColor(R.color.gray_D6DAE7)
            }
            .show(supportFragmentManager)
    }
}
