/*
 * Shows a full-screen loading dialog with a custom layout, a spinning progress view and an
 * optional message. It closes the dialog only while the given activity is still alive. Each show
 * creates a new dialog and stores it in the one static field that close reads.
 */
package com.tt.travel_and.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.weight.circularProgress.CircularProgressView;

/**
 * 网络请求加载等待
 */

public class ProgressDialogUtils {

    /**
     * Holds only the latest dialog, so a second show before closing leaves the earlier one without
     * a reference here.
     */
    private static ProgressDialog mProgressDialog;

    public static void showProgressDialog(Context context, String msg) {
        //创建了一个dialog类实现全屏转圈的效果；
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The title feature is removed before show, and the custom layout is set after it,
        // replacing the default progress content.
        mProgressDialog.show();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        //除去对话框边缘空隙
        LinearLayout llDialogLoading = (LinearLayout) View.inflate(context, R.layout.dialog_loading_progress, null);
        mProgressDialog.setContentView(llDialogLoading, layoutParams);
        layoutParams.gravity = Gravity.CENTER;
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setCancelable(true);
        //设置自己的布局
        TextView tvTips = llDialogLoading.findViewById(R.id.tv_tips);
        final CircularProgressView pb_loading = llDialogLoading.findViewById(R.id.pb_loading);
        pb_loading.startAnimation();
        // A null or empty message keeps the layout's own tip text.
        if (!TextUtils.isEmpty(msg)) {
            tvTips.setText(msg);
        }
    }

    public static void closeProgressDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            //activity为空或正在关闭的时候
        } else {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }
}
