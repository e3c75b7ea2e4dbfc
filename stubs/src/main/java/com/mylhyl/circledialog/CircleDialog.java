// Stand-in for mylhyl CircleDialog's CircleDialog (not served here): only the members this app calls.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnButtonBodyClickListener;
import com.mylhyl.circledialog.view.listener.OnButtonClickListener;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;

/**
 * Rounded dialog built in code: optional title, text and custom body layout, then a row with a
 * negative and a positive button. Shown as a DialogFragment.
 */
public class CircleDialog {

    public static class Builder {
        private String title;
        private String text;
        private float width = 0.9f;
        private int radius;
        private boolean canceledOnTouchOutside = true;
        private int bodyLayoutId;
        private OnCreateBodyViewListener bodyViewListener;
        private String positiveText;
        private OnButtonClickListener positiveListener;
        private OnButtonBodyClickListener positiveBodyListener;
        private String negativeText;
        private OnButtonClickListener negativeListener;
        private final TitleParams titleParams = new TitleParams();
        private final TextParams textParams = new TextParams();
        private final ButtonParams positiveParams = new ButtonParams();
        private final ButtonParams negativeParams = new ButtonParams();
        private DialogFragment dialogFragment;

        public Builder() {
            negativeParams.textColor = 0xFF999999;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        /** Width as a fraction of the screen width. */
        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        /** Corner radius in dp. */
        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setBodyView(int layoutId, OnCreateBodyViewListener listener) {
            this.bodyLayoutId = layoutId;
            this.bodyViewListener = listener;
            return this;
        }

        public Builder configTitle(ConfigTitle config) {
            config.onConfig(titleParams);
            return this;
        }

        public Builder configText(ConfigText config) {
            config.onConfig(textParams);
            return this;
        }

        public Builder configPositive(ConfigButton config) {
            config.onConfig(positiveParams);
            return this;
        }

        public Builder configNegative(ConfigButton config) {
            config.onConfig(negativeParams);
            return this;
        }

        public Builder setPositive(String text, OnButtonClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            this.positiveBodyListener = null;
            return this;
        }

        public Builder setPositiveBody(String text, OnButtonBodyClickListener listener) {
            this.positiveText = text;
            this.positiveBodyListener = listener;
            this.positiveListener = null;
            return this;
        }

        public Builder setNegative(String text, OnButtonClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public DialogFragment show(FragmentManager manager) {
            CircleDialogFragment fragment = new CircleDialogFragment();
            fragment.builder = this;
            dialogFragment = fragment;
            fragment.show(manager, "CircleDialog");
            return fragment;
        }

        public void dismiss() {
            if (dialogFragment != null) {
                dialogFragment.dismissAllowingStateLoss();
                dialogFragment = null;
            }
        }
    }

    /**
     * The fragment that shows a Builder's dialog.
     */
    public static class CircleDialogFragment extends DialogFragment {
        private Builder builder;

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Context context = requireContext();
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(buildView(context));
            dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            return dialog;
        }

        @Override
        public void onStart() {
            super.onStart();
            Window window = getDialog().getWindow();
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            window.setLayout((int) (screenWidth * builder.width), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        private View buildView(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            int padding = (int) (16 * density);

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(builder.radius * density);
            root.setBackground(background);

            if (builder.title != null) {
                TextView titleView = new TextView(context);
                titleView.setText(builder.title);
                titleView.setTextSize(builder.titleParams.textSize);
                titleView.setTextColor(builder.titleParams.textColor);
                titleView.setGravity(Gravity.CENTER);
                titleView.setPadding(padding, padding, padding, 0);
                root.addView(titleView, matchWrap());
            }
            if (builder.text != null) {
                TextView textView = new TextView(context);
                textView.setText(builder.text);
                textView.setTextSize(builder.textParams.textSize);
                textView.setTextColor(builder.textParams.textColor);
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(padding, padding, padding, padding);
                int height = builder.textParams.height > 0
                        ? builder.textParams.height : ViewGroup.LayoutParams.WRAP_CONTENT;
                root.addView(textView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height));
            }
            if (builder.bodyLayoutId != 0) {
                View body = LayoutInflater.from(context).inflate(builder.bodyLayoutId, root, false);
                root.addView(body);
            }

            CircleViewHolder holder = new CircleViewHolder(root);
            if (builder.negativeText != null || builder.positiveText != null) {
                View line = new View(context);
                line.setBackgroundColor(0xFFE5E5E5);
                root.addView(line, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

                LinearLayout buttons = new LinearLayout(context);
                buttons.setOrientation(LinearLayout.HORIZONTAL);
                if (builder.negativeText != null) {
                    TextView negative = buttonView(context, builder.negativeText, builder.negativeParams, padding);
                    negative.setOnClickListener(v -> {
                        if (builder.negativeListener == null || builder.negativeListener.onClick(v)) {
                            dismissAllowingStateLoss();
                        }
                    });
                    buttons.addView(negative, weighted());
                }
                if (builder.negativeText != null && builder.positiveText != null) {
                    View divider = new View(context);
                    divider.setBackgroundColor(0xFFE5E5E5);
                    buttons.addView(divider, new LinearLayout.LayoutParams(
                            Math.max(1, (int) density), ViewGroup.LayoutParams.MATCH_PARENT));
                }
                if (builder.positiveText != null) {
                    TextView positive = buttonView(context, builder.positiveText, builder.positiveParams, padding);
                    positive.setOnClickListener(v -> {
                        boolean close;
                        if (builder.positiveBodyListener != null) {
                            close = builder.positiveBodyListener.onClick(holder);
                        } else {
                            close = builder.positiveListener == null || builder.positiveListener.onClick(v);
                        }
                        if (close) {
                            dismissAllowingStateLoss();
                        }
                    });
                    buttons.addView(positive, weighted());
                }
                root.addView(buttons, matchWrap());
            }

            if (builder.bodyViewListener != null) {
                builder.bodyViewListener.onCreateBodyView(holder);
            }
            return root;
        }

        private static TextView buttonView(Context context, String text, ButtonParams params, int padding) {
            TextView button = new TextView(context);
            button.setText(text);
            button.setTextSize(params.textSize);
            button.setTextColor(params.textColor);
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, padding, 0, padding);
            return button;
        }

        private static LinearLayout.LayoutParams matchWrap() {
            return new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        private static LinearLayout.LayoutParams weighted() {
            return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        }
    }
}
