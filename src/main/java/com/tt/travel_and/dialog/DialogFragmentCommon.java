/*
 * Confirm dialog fragment with an optional title, an optional message and two buttons, all filled
 * from string resource ids. setParam must run before show so that onViewCreated can fill the views
 * and wire both buttons to the DialogConfirmCallback. A zero id hides the title or the message.
 * When only one of the two is present, that view gets 40dp top and bottom margins. onStart fixes
 * the window at 260dp wide with a transparent background.
 */
package com.tt.travel_and.dialog;

import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.util.UnitTransform;

public class DialogFragmentCommon extends DialogFragment {

    DialogConfirmCallback mConfirmDialogCallback;

    /**
     * String resource ids. The button ids are read unconditionally and must be valid, while 0 for
     * title or message hides that view.
     */
    int mLeftName;
    int mRightName;
    int mTitle;
    int mMessage;


    DialogFragmentCommon dialogFragmentCommon;

    // 将所有需要传入的参数放在一个方法中
    public DialogFragmentCommon setParam(DialogConfirmCallback confirmDialogCallback, int leftName, int rightName, int title, int message) {
        // The callback must be non-null, because both button listeners call it without a check.
        this.mConfirmDialogCallback = confirmDialogCallback;
        dialogFragmentCommon = new DialogFragmentCommon();
        this.mLeftName = leftName;
        this.mRightName = rightName;
        this.mTitle = title;
        this.mMessage = message;
        return dialogFragmentCommon;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.dialog_common, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView left = view.findViewById(R.id.dialog_common_left);
        TextView right = view.findViewById(R.id.dialog_common_right);
        TextView title = view.findViewById(R.id.dialog_common_title);
        TextView message = view.findViewById(R.id.dialog_common_message);
        // getText keeps any styling in the string resource, and an id of 0 or an unknown id throws
        // here.
        left.setText(view.getResources().getText(mLeftName));
        right.setText(view.getResources().getText(mRightName));

        // Cases: title set and message 0 gives a spaced title with the message gone; title 0 and
        // message set gives the reverse; both set shows both with the layout's own margins; both 0
        // hides both.
        if (mTitle == 0) {
            title.setVisibility(View.GONE);
        } else if (mMessage == 0) {
            // The title-only case takes the message view's params object and applies it to the
            // title. The cast needs both views to sit directly in a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) message.getLayoutParams();
            //设置上下间距
            layoutParams.bottomMargin = UnitTransform.dp2px(view.getContext(), 40);
            layoutParams.topMargin = UnitTransform.dp2px(view.getContext(), 40);
            title.setLayoutParams(layoutParams);
            title.setText(mTitle);
        } else {
            title.setText(mTitle);
        }

        if (mMessage == 0) {
            message.setVisibility(View.GONE);
        } else if (mTitle == 0) {
            // Same spacing as the title-only case, here applied to the message's own params.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) message.getLayoutParams();
            //设置上下间距
            layoutParams.bottomMargin = UnitTransform.dp2px(view.getContext(), 40);
            layoutParams.topMargin = UnitTransform.dp2px(view.getContext(), 40);
            message.setLayoutParams(layoutParams);
            message.setText(mMessage);
        } else {
            message.setText(mMessage);
        }
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buttons only report the tap, and the dialog stays open until the callback
                // dismisses it, for example through CommonDialog.cancelConfirmDialog.
                mConfirmDialogCallback.leftCallback();
            }
        });

        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mConfirmDialogCallback.rightCallback();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));

        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // 260dp is converted to pixels so the width looks the same at every screen density, and
        // the height follows the content.
        layoutParams.width = UnitTransform.dp2px(getActivity().getApplicationContext(), 260);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.windowAnimations = R.style.Animation_CustomDialog;
        getDialog().getWindow().setAttributes(layoutParams);
    }
}
