/*
 * Centered dialog fragment that inflates a caller-chosen layout resource, passed by id through its
 * arguments. It hands the inflated view to an optional callback for binding. DialogUtil creates it
 * through the factory, sets the callback and then shows it. onStart sizes the window to 260dp wide
 * with content height and a transparent background.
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

import com.tt.travel_and.R;
import com.tt.travel_and.util.UnitTransform;

public class DialogFragmentCustom extends DialogFragment {

    /**
     * Argument key for the layout id, which is kept across fragment recreation, unlike the
     * callback field.
     */
    private static String VIEW_PARAM = "view_param";

    private InflateViewCallBack inflateViewCallBack;

    public interface InflateViewCallBack {
        void inflate(View view);
    }

    /**
     * Fragments are built through their no-argument constructor, so the layout id travels in the
     * arguments Bundle.
     */
    public static DialogFragmentCustom newInstance(int customView) {
        Bundle bundle = new Bundle();
        bundle.putInt(VIEW_PARAM, customView);
        DialogFragmentCustom dialogCustom = new DialogFragmentCustom();
        dialogCustom.setArguments(bundle);
        return dialogCustom;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.Animation_CustomDialog;
        // Stays 0 without arguments, and inflating id 0 throws.
        int customViewRes = 0;
        if (getArguments() != null) {
            customViewRes = getArguments().getInt(VIEW_PARAM);
        }
        View customView = inflater.inflate(customViewRes, container, false);
        return customView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // DialogUtil sets the callback before show and executes the transaction right after, so
        // the callback runs during that call.
        if (inflateViewCallBack != null) {
            inflateViewCallBack.inflate(view);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));

        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // Fixed 260dp width in pixels, with height following the inflated layout.
        layoutParams.width = UnitTransform.dp2px(getActivity().getApplicationContext(), 260);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.windowAnimations = R.style.Animation_CustomDialog;
        getDialog().getWindow().setAttributes(layoutParams);
    }

    /**
     * Only takes effect if called before the fragment's view is created.
     */
    public void setInflteCallBack(InflateViewCallBack inflteCallBack) {
        this.inflateViewCallBack = inflteCallBack;
    }
}
