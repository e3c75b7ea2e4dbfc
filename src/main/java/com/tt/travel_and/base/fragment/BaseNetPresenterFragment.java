/*
 * Ties network presenters to the fragment's lifecycle: NetPresenter.bind in onCreate,
 * NetPresenter.unBind in onDestroy, and optional error-view setup through ThrowUtil on top of
 * RootFragment's view handling.
 */
package com.tt.travel_and.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tt.travel_and.base.widget.error.ThrowUtil;

import netpresenter.NetBinder;
import netpresenter.NetPresenter;

public abstract class BaseNetPresenterFragment<V extends ViewBinding> extends RootFragment<V> {
    public NetBinder netBinder;
    public ThrowUtil throwUtil;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, so RootFragment has already cached activity by the
        // time presenters are bound.
        netBinder = NetPresenter.bind(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Unbinding is skipped when no binder was ever stored.
        if (null != netBinder) {
            NetPresenter.unBind(netBinder);
        }
        super.onDestroy();
    }

    /**
     * initThrowUtil
     */
    public void initThrowUtil() {
        // init receives rootView, which is set only in onCreateView, so call this after the view
        // has been created.
        throwUtil = new ThrowUtil();
        throwUtil.init(rootView);
    }
}
