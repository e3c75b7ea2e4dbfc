/*
 * Bottom-anchored dialog fragment that inflates a layout resource whose id is passed through its
 * arguments. newInstance stores the id in a Bundle, and onCreateView inflates it. onViewCreated
 * then hands the view to an optional callback set through setInflteCallBack. onStart makes the
 * window transparent, full width and content height, anchored to the bottom with the bottom dialog
 * animation style.
 */
package com.tt.travel_and.dialog;

import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.tt.travel_and.R;

public class DialogBottomView2 extends DialogFragment {

    /**
     * Argument key for the layout id. Arguments are kept when the system recreates the fragment,
     * unlike the plain callback field.
     */
    private static String VIEW_PARAM = "view_param";

    InflateViewCallBack inflateViewCallBack;

    public interface InflateViewCallBack {
        void inflate(View view);
    }

    /**
     * The layout id goes into arguments, not a constructor parameter, because the fragment is
     * built through its no-argument constructor.
     */
    public static DialogBottomView2 newInstance(int customView) {
        Bundle bundle = new Bundle();
        bundle.putInt(VIEW_PARAM, customView);
        DialogBottomView2 dialogCustom = new DialogBottomView2();
        dialogCustom.setArguments(bundle);
        return dialogCustom;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Drops the dialog's title bar so the inflated layout fills the window by itself.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.Animation_BottomDialog;
        // Stays 0 when no arguments were set, and inflating resource id 0 throws.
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
        // The callback only runs if it was set before the view is created, that is before the show
        // transaction executes; a later call to the setter never triggers it.
        if (inflateViewCallBack != null) {
            inflateViewCallBack.inflate(view);
        }
    }


    public void setInflteCallBack(InflateViewCallBack inflteCallBack) {
        this.inflateViewCallBack = inflteCallBack;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The transparent background lets the layout's own background show instead of the default
        // dialog frame. onStart runs once the dialog window exists, so these attributes apply to
        // the shown window.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));

        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        layoutParams.windowAnimations = R.style.Animation_BottomDialog;
        getDialog().onWindowAttributesChanged(layoutParams);
        getDialog().getWindow().setAttributes(layoutParams);
    }
}
