/*
 * Abstract base for the app's fragments. onCreate caches the host activity, the application
 * context and a Gson instance. onCreateView then runs the subclass hooks in a fixed order:
 * initLayout builds the view, initView finds its children, setListener wires events and initData
 * loads content.
 */
package com.tt.travel_and.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

/**
 * Description:fragment基类
 * <p>
 */
@SuppressLint("NewApi")
public abstract class BaseFragment extends Fragment {


    protected View mView;
    /**
     * fragment是否可见
     */
    protected boolean isVisible;
    public Context mContext;
    protected Activity mActivity;
    private Intent intent;
    protected Gson gson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        // This is the application context, not the activity; UI that needs an activity should use
        // mActivity.
        mContext=BaseApplication.getContext();
        gson=new Gson();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initLayout must return the root view first, because the later hooks work on children of
        // mView.
        mView = initLayout(inflater);
        initView();
        setListener();
        initData();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public abstract View initLayout(LayoutInflater inflater);

    public abstract void initView();

    public abstract void setListener();

    public abstract void initData();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Gson is cleared when the fragment is destroyed, so subclasses must not use it after this
        // point.
        gson=null;
    }
}
