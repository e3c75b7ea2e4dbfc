package com.tt.travel_and.base.netpresenter.rxjava;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.event.ReLoginEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Receives one request's reply. A reply whose code is 200 is a success; any other code, or a
 * failed connection, reaches onFail with the code first and the message to show second. A
 * refused token (401) also asks for a new login.
 */
public abstract class BaseObserver<T> implements Observer<T> {
    public static final int SUCCESS = 200;
    public static final int TOKEN_INVALID = 401;

    Disposable disposable;

    public abstract void onSuc(T t);

    public abstract void onFail(String... error);

    public void onStart() {
    }

    public void onFinished() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        onStart();
    }

    @Override
    public void onNext(T t) {
        if (t instanceof BaseDataBean && ((BaseDataBean<?>) t).getCode() != SUCCESS) {
            BaseDataBean<?> bean = (BaseDataBean<?>) t;
            fail(bean.getCode(), bean.getMsg() == null ? "请求失败" : bean.getMsg());
        } else {
            onSuc(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            fail(code, "服务器异常(" + code + ")");
        } else if (e instanceof IOException) {
            fail(-1, "网络连接失败,请检查网络");
        } else {
            fail(-2, "数据解析失败");
        }
        onFinished();
    }

    @Override
    public void onComplete() {
        onFinished();
    }

    private void fail(int code, String msg) {
        if (code == TOKEN_INVALID) {
            EventBus.getDefault().post(new ReLoginEvent());
        }
        onFail(String.valueOf(code), msg);
    }
}
