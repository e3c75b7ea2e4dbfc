/*
 * Implements PwdService for three account screens: each method obtains a PwdService from its own
 * NetManager and wraps the endpoint's Observable in an RxJavaNetUnit with an observer. It records
 * the unit under the method name and returns null. The observer sends failures to
 * getPwdServiceFail on LoginChangePwdActivity, LoginForgetPwdActivity or LoginChangePhoneActivity,
 * and sends successes to a per-call subset of those screens. unbind cancels the recorded units of
 * every method name not in ignoreKeys.
 */
package com.tt.travel_and.member.login.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.member.login.LoginChangePhoneActivity;
import com.tt.travel_and.member.login.LoginChangePwdActivity;
import com.tt.travel_and.member.login.LoginForgetPwdActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

import okhttp3.RequestBody;

public class PwdService_NetPresenter implements PwdService, INetBinder {

    /**
     * Tested by instanceof in each observer; a target of any other class receives no callbacks.
     */
    public Object target;
    public String[] ignoreKeys;
    public INetBuilder netBuilder;
    /**
     * Maps each method name to every unit created for it. Units are appended on each call and
     * never removed here, so repeated changePwd calls accumulate units under "changePwd".
     */
    public Map<String,List<INetUnit>> netUnits;

    public PwdService_NetPresenter(Object target, String[] ignoreKeys) {
        this.target = target;
        this.ignoreKeys = ignoreKeys;
    
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }
    @Override
    public Observable<BaseDataBean<Object>> changPhone(RequestBody requestBody) {
        // The request body goes unchanged to the endpoint of the same name; the tag strings below
        // let shared handlers tell the three calls apart.
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(PwdService.class).changPhone(requestBody)).request(
                new BaseObserver<BaseDataBean<Object>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onFail(String... error) {
                        // All three screens share one failure handler name, and each receives the
                        // tag "changPhone" and the error strings as given.
                        if (target instanceof LoginChangePwdActivity) {
                            ((LoginChangePwdActivity) target).getPwdServiceFail("changPhone".toString(), error);
                        } else if (target instanceof LoginForgetPwdActivity) {
                            ((LoginForgetPwdActivity) target).getPwdServiceFail("changPhone".toString(), error);
                        } else if (target instanceof LoginChangePhoneActivity) {
                            ((LoginChangePhoneActivity) target).getPwdServiceFail("changPhone".toString(), error);
                        }
                    }

                    @Override
                    public void onSuc(BaseDataBean<Object> data) {
                        // LoginForgetPwdActivity gets the generic getPwdServiceSuc for changPhone,
                        // whereas LoginChangePhoneActivity gets a dedicated handler; a
                        // LoginChangePwdActivity target gets no success call.
                        if (target instanceof LoginForgetPwdActivity) {
                            ((LoginForgetPwdActivity) target).getPwdServiceSuc("changPhone".toString(), data);
                        } else if (target instanceof LoginChangePhoneActivity) {
                            ((LoginChangePhoneActivity) target).getPwdService_changPhoneSuc("changPhone".toString(), data);
                        }
                    }
                }
        );
        // Fetch-or-create then put, so the first call files a new list and later calls append to
        // the same one.
        List<INetUnit> netUnits = this.netUnits.get("changPhone");
        if (netUnits == null) {
            netUnits = new ArrayList<>();
        }
        netUnits.add(netUnit);
        this.netUnits.put("changPhone", netUnits);
        // The null return means results reach target only through the handlers above.
        return null;
    }
    @Override
    public Observable<BaseDataBean<Object>> changePwd(RequestBody requestBody) {
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(PwdService.class).changePwd(requestBody)).request(
                new BaseObserver<BaseDataBean<Object>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onFail(String... error) {
                        if (target instanceof LoginChangePwdActivity) {
                            ((LoginChangePwdActivity) target).getPwdServiceFail("changePwd".toString(), error);
                        } else if (target instanceof LoginForgetPwdActivity) {
                            ((LoginForgetPwdActivity) target).getPwdServiceFail("changePwd".toString(), error);
                        } else if (target instanceof LoginChangePhoneActivity) {
                            ((LoginChangePhoneActivity) target).getPwdServiceFail("changePwd".toString(), error);
                        }
                    }

                    @Override
                    public void onSuc(BaseDataBean<Object> data) {
                        // Success of changePwd reaches LoginChangePwdActivity through its own
                        // handler and LoginForgetPwdActivity through the generic getPwdServiceSuc;
                        // LoginChangePhoneActivity gets none.
                        if (target instanceof LoginChangePwdActivity) {
                            ((LoginChangePwdActivity) target).getPwdService_changePwdSuc("changePwd".toString(), data);
                        } else if (target instanceof LoginForgetPwdActivity) {
                            ((LoginForgetPwdActivity) target).getPwdServiceSuc("changePwd".toString(), data);
                        }
                    }
                }
        );
        List<INetUnit> netUnits = this.netUnits.get("changePwd");
        if (netUnits == null) {
            netUnits = new ArrayList<>();
        }
        netUnits.add(netUnit);
        this.netUnits.put("changePwd", netUnits);
        return null;
    }
    @Override
    public Observable<BaseDataBean<Object>> forgetPwd(RequestBody requestBody) {
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(PwdService.class).forgetPwd(requestBody)).request(
                new BaseObserver<BaseDataBean<Object>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onFail(String... error) {
                        if (target instanceof LoginChangePwdActivity) {
                            ((LoginChangePwdActivity) target).getPwdServiceFail("forgetPwd".toString(), error);
                        } else if (target instanceof LoginForgetPwdActivity) {
                            ((LoginForgetPwdActivity) target).getPwdServiceFail("forgetPwd".toString(), error);
                        } else if (target instanceof LoginChangePhoneActivity) {
                            ((LoginChangePhoneActivity) target).getPwdServiceFail("forgetPwd".toString(), error);
                        }
                    }

                    @Override
                    public void onSuc(BaseDataBean<Object> data) {
                        // Only LoginForgetPwdActivity is told of success here, again via
                        // getPwdServiceSuc. That handler therefore receives the tags "forgetPwd",
                        // "changePwd" and "changPhone", and the tag is what tells the calls apart.
                        if (target instanceof LoginForgetPwdActivity) {
                            ((LoginForgetPwdActivity) target).getPwdServiceSuc("forgetPwd".toString(), data);
                        }
                    }
                }
        );
        List<INetUnit> netUnits = this.netUnits.get("forgetPwd");
        if (netUnits == null) {
            netUnits = new ArrayList<>();
        }
        netUnits.add(netUnit);
        this.netUnits.put("forgetPwd", netUnits);
        return null;
    }
    @Override
    public void unbind() {
        // ignoreKeys must be non-null for Arrays.asList; names listed there keep their units
        // running.
        List<String> ignoreKeyList = Arrays.asList(ignoreKeys);
        // Walks the names in first-call order, and the map is left intact after cancellation.
        for (String key : netUnits.keySet()) {
            if (ignoreKeyList.contains(key)) {
                continue;
            }
            List<INetUnit> netUnits = this.netUnits.get(key);
            for (INetUnit netUnit : netUnits) {
                // Each recorded unit for a non-ignored name is cancelled, including units left by
                // earlier repeated calls.
                netUnit.cancelRequest();
            }
        }
    }
}
