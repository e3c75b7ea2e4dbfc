package com.tt.travel_and.base.activity;

import androidx.viewbinding.ViewBinding;

import netpresenter.NetBinder;
import netpresenter.NetPresenter;

/**
 * A screen with server calls: its @NetService fields are bound before the set-up hooks run, and
 * their requests are dropped when it is destroyed.
 */
public abstract class BaseNetPresenterActivity<V extends ViewBinding> extends RootActivity<V> {
    public NetBinder netBinder;

    @Override
    protected void onBindingSet() {
        // Bound after the content view is set and before initIntent, so every set-up hook can
        // already call services.
        netBinder = NetPresenter.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (netBinder != null) {
            NetPresenter.unBind(netBinder);
        }
        super.onDestroy();
    }
}
