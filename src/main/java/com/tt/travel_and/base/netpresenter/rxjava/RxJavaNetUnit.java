package com.tt.travel_and.base.netpresenter.rxjava;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import netpresenter.iface.INetUnit;

/**
 * One request: runs the service call on the io scheduler and hands its reply to the observer on
 * the main thread; cancelRequest drops it.
 */
public class RxJavaNetUnit<T> implements INetUnit {
    private Observable<?> observable;
    private BaseObserver<?> observer;

    public RxJavaNetUnit<T> setObservable(Observable<?> observable) {
        this.observable = observable;
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public INetUnit request(BaseObserver<?> observer) {
        this.observer = observer;
        ((Observable) observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return this;
    }

    @Override
    public void cancelRequest() {
        if (observer != null && observer.disposable != null) {
            observer.disposable.dispose();
        }
    }
}
