package com.tt.travel_and.base.widget.error;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tt.travel_and.R;

public class ThrowUtil {
    public ThrowLayout throwLayout;//异常布局
    /**
     * 0 is not one of the ThrowLayout status values (1001 and 1002), so getStatus returning 0
     * means nothing has been shown yet or it was hidden.
     */
    public final int initialStatus = 0;
    public int status = initialStatus;

    /**
     * Looks up the shared error layout by id. If the id is absent, throwLayout stays null and
     * every method below becomes a no-op.
     */
    public void init(Object object) {
        if (object == null) {
            return;
        }
        try {
            if (object instanceof Activity) {
                throwLayout = ((Activity) object).findViewById(R.id.common_throw_layout);
            } else if (object instanceof Fragment) {
                // getActivity() can be null for a detached fragment. The resulting exception is
                // caught below and throwLayout keeps its previous value.
                throwLayout = ((Fragment) object).getActivity().findViewById(R.id.common_throw_layout);
            } else if (object instanceof View) {
                throwLayout = ((View) object).findViewById(R.id.common_throw_layout);
            }
        } catch (Exception e) {
            // Also reached when the view with this id is not a ThrowLayout.
            e.printStackTrace();
            Log.e("ThrowUtil", "如需使用公共异常布局,请先在布局文件中添加异常布局");
            return;
        }

    }

    /**
     * 改变容器的显隐
     *
     * @param isVisible 是否显示
     */
    public void changeImageVisable(int isVisible) {
        if (throwLayout != null) {
            throwLayout.setImageVisable(isVisible);
        }
    }

    /**
     * 获取异常框的显示状态
     */
    public int getStatus() {
        return status;
    }

    /**
     * 隐藏异常窗口
     */
    public void hideThrowLayout() {
        status = initialStatus;
        if (throwLayout != null) {
            throwLayout.hide();
        }
    }


    /**
     * 设置异常布局的背景颜色
     *
     * @param color 背景颜色
     */
    public void setBackgroud(int color) {
        if (throwLayout != null) {
            throwLayout.setBgColor(color);
        }
    }


    /**
     * 设置异常布局距离顶部的高度
     *
     * @param topHeight 高度
     */
    public void setMarginTop(int topHeight) {
        if (throwLayout != null) {
            throwLayout.setMarginTop(topHeight);
        }
    }

    /**
     * Uses the default no_data image and an empty button text. Because the listener is null, the
     * button stays hidden.
     */
    public void showCustomLayout(String message) {
        showCustomLayout(message, "", null);
    }

    /**
     * @param message  错误提示
     * @param imageRes 错误图片
     */
    public void showCustomLayout(String message, int imageRes) {
        showCustomLayout(message, "", imageRes, "", 0, null);
    }


    public void showCustomLayout(String message, String title, int imageRes) {
        showCustomLayout(message, title, imageRes, "", 0, null);
    }

    /**
     * 设置错误提示的简单布局,只有错误图片和错误提示
     *
     * @param message  错误提示
     * @param imageRes 错误图片
     * @param topHeight 距离顶部高度
     */
    public void showCustomLayout(String message, int imageRes, int topHeight) {
        showCustomLayout(message, "", imageRes, "", topHeight, null);
    }

    /**
     * 设置错误提示的简单布局,只有错误图片,简单提示,重刷按钮
     *
     * @param message 错误提示
     * @param listener  刷新点击事件
     */
    public void showCustomLayout(String message, String buttonText, ThrowLayout.OnRetryListener listener) {
        showCustomLayout(message, "", R.mipmap.no_data, buttonText, 0, listener);
    }

    /**
     * 设置错误提示的简单布局,只有错误图片,简单提示,重刷按钮
     *
     * @param message   错误提示
     * @param listener  重刷监听事件
     * @param topHeight 距离顶部高度
     */
    public void showCustomLayout(String message, String buttonText, int topHeight, ThrowLayout.OnRetryListener listener) {
        showCustomLayout(message, "", R.mipmap.no_data, buttonText, topHeight, listener);
    }


    /**
     * 设置错误提示的简单布局,只有错误图片,简单提示,重刷按钮
     *
     * @param message  错误提示
     * @param imageRes 顶部图片显示
     * @param listener 刷新点击按钮
     */
    public void showCustomLayout(String message, int imageRes, String buttonText, ThrowLayout.OnRetryListener listener) {
        showCustomLayout(message, "", imageRes, buttonText, 0, listener);
    }


    /**
     * 显示异常布局
     *
     * @param title     提示文字
     * @param message   简单提示文字
     * @param imageRes  顶部图片
     * @param listener  刷新监听事件
     * @param topHeight 距离顶部高度
     */
    public void showCustomLayout(String title, String message, int imageRes, String buttonText, int topHeight, ThrowLayout.OnRetryListener listener) {
        // The first two arguments of this method are title and message, in that order.
        showThrowLayout(title, message, imageRes, buttonText, ThrowLayout.STATUS_ERROR, topHeight, listener);
    }

    /**
     * 显示异常布局
     *
     * @param title      提示文字
     * @param message    简单提示文字
     * @param buttonText 底部按钮显示文字
     * @param listener   刷新监听事件
     * @param topHeight  距离顶部高度
     * @param status     显示状态
     */
    public void showThrowLayout(String title, String message, int imageRes, String buttonText, int status, int topHeight, ThrowLayout.OnRetryListener listener) {
        if (throwLayout != null) {
            // Status is recorded only when a layout was found, so getStatus stays unchanged if
            // init failed.
            this.status = status;
            throwLayout.setCustomMessage(title, message, imageRes, buttonText, topHeight);
            throwLayout.setRetryListener(listener);
            throwLayout.setEmptyStatus(status);
        }
    }

}
