/*
 * Provides a reusable error panel as a FrameLayout. The attribute constructor inflates a layout
 * holding a ViewStub and hides the panel. setCustomMessage only stores title, message, image,
 * button text and top margin. setEmptyStatus(STATUS_ERROR) then shows the panel, inflates the stub
 * once, looks up the child views and copies the stored values into them. The retry button is shown
 * only while a listener is set. Values stored after the panel is shown reach the views only on the
 * next setEmptyStatus call.
 */
package com.tt.travel_and.base.widget.error;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.tt.travel_and.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 公用异常布局
 */
public class ThrowLayout extends FrameLayout {
    /**
     * Set only by the attribute constructor; inflateStubLayout inflates with it.
     */
    public Context context;
    public ViewGroup contentLayout;
    public ImageView errorImage;
    public String title;
    public String message;
    public TextView titleText;
    public TextView messageText;
    public Button retryButton;
    /**
     * Stays null until the first error render; once set, it stops the ViewStub from being inflated
     * a second time, which a ViewStub cannot do.
     */
    public View stubView;
    /**
     * Starts hidden, so the constructor's updateVisibility call sets the panel GONE.
     */
    public int status = STATUS_HIDDEN;
    public OnRetryListener retryListener;
    public String buttonText;
    public int marginTop;
    public int imageRes;

    public static final int STATUS_HIDDEN = 1001;
    public static final int STATUS_ERROR = 1002;

    @IntDef({STATUS_HIDDEN, STATUS_ERROR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface EmptyStatus {
    }

    public interface OnRetryListener {
        /**
         * 页面刷新
         */
        void onRetry();
    }

    /**
     * Unlike the attribute constructor, this one neither stores context nor inflates the stub
     * layout.
     */
    public ThrowLayout(@NonNull Context context) {
        super(context);
    }

    public ThrowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateStubLayout();
    }

    /**
     * 隐藏布局
     */
    public void hide() {
        status = STATUS_HIDDEN;
        updateVisibility();
    }

    /**
     * 设置布局背景颜色
     */
    public void setBgColor(int color) {
        // contentLayout is assigned only in renderStatus, so before the first error display the
        // colour is dropped rather than kept.
        if (contentLayout != null) {
            contentLayout.setBackgroundColor(color);
        }
    }

    /**
     * 设置异常提示信息
     */
    public void setCustomMessage(String message) {
        setCustomMessage(message, R.mipmap.no_data);
    }

    /**
     * @param message  异常信息
     * @param imageRes 异常图片资源id
     */
    public void setCustomMessage(String message, int imageRes) {
        setCustomMessage(message, imageRes, "重试");
    }

    /**
     * @param message    异常信息
     * @param imageRes   异常图片资源id
     * @param buttonText 异常按钮文字
     */
    public void setCustomMessage(String message, int imageRes, String buttonText) {
        // Every shorter overload ends here with an empty title and marginTop 0.
        setCustomMessage(message, "", imageRes, buttonText, 0);
    }

    /**
     * 自定义异常信息
     *
     * @param buttonText 底部按钮文字
     * @param message    信息文字
     * @param title      标题文字
     * @param imageRes   图片资源id
     * @param marginTop  布局到顶部的距离
     */
    public void setCustomMessage(String title, String message, int imageRes, String buttonText, int marginTop) {
        // A negative resource id is stored as 0.
        this.imageRes = Math.max(imageRes, 0);
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.marginTop = marginTop;
    }

    /**
     * 设置异常提示显示的布局模式
     */
    public void setEmptyStatus(@EmptyStatus int status) {
        // A value other than the two constants falls to the empty default branch and leaves
        // visibility as it was.
        this.status = status;
        updateVisibility();

    }

    /**
     * 设置容器图标是否显示
     *
     * @param visable 是否显示
     */
    public void setImageVisable(int visable) {
        if (errorImage != null) {
            errorImage.setVisibility(visable);
        }
    }

    /**
     * 动态设置距离
     */
    public void setMargin(View v, int l, int t, int r, int b) {
        try {
            // If the parameters are not margin parameters, the cast throws; the exception is
            // printed and the margins stay unchanged.
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            // Only the top value is treated as dp and converted (10 becomes 20 px at density 2);
            // left, right and bottom are used as pixels.
            p.setMargins(l, ConvertUtils.dp2px(t), r, b);
            v.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置容器顶部距离
     */
    public void setMarginTop(int marginTop) {
        if (contentLayout != null) {
            // The value is stored only when contentLayout exists; otherwise renderStatus keeps
            // using the margin from setCustomMessage.
            this.marginTop = marginTop;
            setMargin(contentLayout, 0, marginTop, 0, 0);
        }
    }

    /**
     * 设置异常点击事件
     *
     * @param retryListener 点击事件
     */
    public void setRetryListener(OnRetryListener retryListener) {
        this.retryListener = retryListener;
    }

    /**
     * 初始化异常页面加载框架
     */
    public final void inflateStubLayout() {
        // The layout is attached to this view, so the stub and the child ids below become findable
        // through this.findViewById.
        inflate(context, R.layout.layout_common_error_stub, this);
        updateVisibility();
    }

    /**
     * 设置异常窗口显示
     */
    public final void updateVisibility() {
        switch (status) {
            case STATUS_HIDDEN:
                setVisibility(GONE);
                break;
            case STATUS_ERROR:
                setVisibility(VISIBLE);
                renderStatus(STATUS_ERROR);
                break;
            default:
        }
    }


    /**
     * 根据状态布局对应界面
     */
    public final void renderStatus(@EmptyStatus int status) {
        if (stubView == null) {
            // After inflate the ViewStub leaves the hierarchy, which is why this lookup must
            // happen only while stubView is null.
            ViewStub viewStub = (ViewStub) this.findViewById(R.id.common_error_vs);
            stubView = viewStub.inflate();
        }
        // The views are looked up again on each render; the ids exist only after the stub has been
        // inflated above.
        contentLayout = (ViewGroup) this.findViewById(R.id.common_error_view_ll);
        errorImage = (ImageView) this.findViewById(R.id.common_error_view_iv);
        titleText = this.findViewById(R.id.common_error_view_tv);
        messageText = this.findViewById(R.id.common_error_view_msg_tv);
        retryButton = this.findViewById(R.id.common_error_view_btn);
        contentLayout.setVisibility(VISIBLE);
        if (status == STATUS_ERROR) {
            setMargin(contentLayout, 0, marginTop, 0, 0);
            errorImage.setImageResource(imageRes);
            titleText.setText(title);
            retryButton.setText(buttonText);
            messageText.setText(message);
        }
        stubView.setVisibility(VISIBLE);
        // The visibility check runs once per render, but the click handler reads the field when
        // clicked, so clearing the listener later leaves a visible button that does nothing.
        if (retryListener == null) {
            retryButton.setVisibility(GONE);
        } else {
            retryButton.setVisibility(VISIBLE);
            retryButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (retryListener != null) {
                        retryListener.onRetry();
                    }
                }
            });
        }
    }


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5
        // + 0.5 = 5.
        return (int) (dpValue * scale + 0.5f);
    }

}
