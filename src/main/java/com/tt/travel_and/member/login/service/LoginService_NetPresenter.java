/*
 * Implements LoginService so that each call hands a request to an RxJavaNetUnit and returns null;
 * results reach the caller only through handler methods on target. Every method obtains a
 * LoginService from its NetManager and calls the matching endpoint. It wraps the resulting
 * Observable in an RxJavaNetUnit with an observer and files that unit in netUnits under the
 * method's name. The observer picks a handler by testing target against LoginPwdActivity and
 * LoginCodeActivity; any other target type gets no callback. unbind later cancels the recorded
 * units of every name not listed in ignoreKeys.
 */
package com.tt.travel_and.member.login.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.member.login.LoginCodeActivity;
import com.tt.travel_and.member.login.LoginPwdActivity;
import com.tt.travel_and.member.login.bean.LoginBean;
import com.tt.travel_and.member.login.bean.MemberBean;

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

public class LoginService_NetPresenter implements LoginService, INetBinder {

    /**
     * Receiver of all callbacks; its runtime class decides which handler, if any, is called.
     */
    public Object target;
    /**
     * Method names whose units unbind leaves running; this must be non-null because unbind passes
     * it to Arrays.asList.
     */
    public String[] ignoreKeys;
    public INetBuilder netBuilder;
    /**
     * Keyed by method name in first-use order, and each list keeps every unit created for that
     * name, since this class appends units and never removes them. For example, calling
     * loginForPwd twice leaves two units under "loginForPwd", and unbind cancels both.
     */
    public Map<String,List<INetUnit>> netUnits;

    public LoginService_NetPresenter(Object target, String[] ignoreKeys) {
        this.target = target;
        this.ignoreKeys = ignoreKeys;
    
        // Each presenter builds its own NetManager here, and all five methods use it to obtain the
        // LoginService whose methods produce the Observables.
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }
    @Override
    public Observable<BaseDataBean<LoginBean>> loginForPwd(RequestBody requestBody) {
        // Passes requestBody straight through to the endpoint method of the same name; the
        // observer below only forwards outcomes to target.
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(LoginService.class).loginForPwd(requestBody)).request(
                new BaseObserver<BaseDataBean<LoginBean>>() {
                    @Override
                    public void onStart() {
                    
                    }

                    @Override
                    public void onFinished() {
                    
                    }

                    @Override
                    public void onFail(String... error) {
                        // Failure goes to either known screen with the tag "loginForPwd", so a
                        // shared getLoginServiceFail can tell which call failed; the error strings
                        // are passed on as received.
                        if (target instanceof LoginPwdActivity) {
                            ((LoginPwdActivity) target).getLoginServiceFail("loginForPwd".toString(), error);
                        } else if (target instanceof LoginCodeActivity) {
                            ((LoginCodeActivity) target).getLoginServiceFail("loginForPwd".toString(), error);
                        }
                    }

                    @Override
                    public void onSuc(BaseDataBean<LoginBean> data) {
                        // Success goes only to LoginPwdActivity; a LoginCodeActivity target
                        // receives no success callback for this call.
                        if (target instanceof LoginPwdActivity) {
                            ((LoginPwdActivity) target).getLoginService_loginForPwdSuc("loginForPwd".toString(), data);
                        }
                    }
                }
        );
        // Reuses the list already filed under this name or starts a new one; the put stores a new
        // list and simply re-stores an existing one.
        List<INetUnit> netUnits = this.netUnits.get("loginForPwd");
        if (netUnits == null) {
            netUnits = new ArrayList<>();
        }
        netUnits.add(netUnit);
        this.netUnits.put("loginForPwd", netUnits);
        // Returns null rather than the Observable, so callers must not chain on the result.
        return null;
    }
    @Override
    public Observable<BaseDataBean<LoginBean>> loginForCode(RequestBody requestBody) {
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(LoginService.class).loginForCode(requestBody)).request(
                new BaseObserver<BaseDataBean<LoginBean>>() {
                    @Override
                    public void onStart() {
                    
                    }

                    @Override
                    public void onFinished() {
                    
                    }

                    @Override
                    public void onFail(String... error) {
                        if (target instanceof LoginPwdActivity) {
                            ((LoginPwdActivity) target).getLoginServiceFail("loginForCode".toString(), error);
                        } else if (target instanceof LoginCodeActivity) {
                            ((LoginCodeActivity) target).getLoginServiceFail("loginForCode".toString(), error);
                        }
                    }

                    @Override
                    public void onSuc(BaseDataBean<LoginBean> data) {
                        // This is the mirror of loginForPwd: success here reaches only
                        // LoginCodeActivity, while failures reach either screen.
                        if (target instanceof LoginCodeActivity) {
                            ((LoginCodeActivity) target).getLoginService_loginForCodeSuc("loginForCode".toString(), data);
                        }
                    }
                }
        );
        List<INetUnit> netUnits = this.netUnits.get("loginForCode");
        if (netUnits == null) {
            netUnits = new ArrayList<>();
        }
        netUnits.add(netUnit);
        this.netUnits.put("loginForCode", netUnits);
        return null;
    }
    @Override
    public Observable<BaseDataBean<LoginBean>> registerForPwd(RequestBody requestBody) {
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(LoginService.class).registerForPwd(requestBody)).request(
                new BaseObserver<BaseDataBean<LoginBean>>() {
                    @Override
                    public void onStart() {
                    
                    }

                    @Override
                    public void onFinished() {
                    
                    }

                    @Override
                    public void onFail(String... error) {
                        if (target instanceof LoginPwdActivity) {
                            ((LoginPwdActivity) target).getLoginServiceFail("registerForPwd".toString(), error);
                        } else if (target instanceof LoginCodeActivity) {
                            ((LoginCodeActivity) target).getLoginServiceFail("registerForPwd".toString(), error);
                        }
                    }

                    // Success is not forwarded to either screen; only failures of registerForPwd
                    // reach the target.
                    @Override
                    public void onSuc(BaseDataBean<LoginBean> data) {
                    
                    }
                }
        );
        List<INetUnit> netUnits = this.netUnits.get("registerForPwd");
        if (netUnits == null) {
            netUnits = new ArrayList<>();
        }
        netUnits.add(netUnit);
        this.netUnits.put("registerForPwd", netUnits);
        return null;
    }
    @Override
    public Observable<BaseDataBean<MemberBean>> loginMsg(String key) {
        // The string argument is sent as the "token" header of the account-info request, as
        // LoginService declares.
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(LoginService.class).loginMsg(key)).request(
                new BaseObserver<BaseDataBean<MemberBean>>() {
                    @Override
                    public void onStart() {
                    
                    }

                    @Override
                    public void onFinished() {
                    
                    }

                    @Override
                    public void onFail(String... error) {
                        if (target instanceof LoginPwdActivity) {
                            ((LoginPwdActivity) target).getLoginServiceFail("loginMsg".toString(), error);
                        } else if (target instanceof LoginCodeActivity) {
                            ((LoginCodeActivity) target).getLoginServiceFail("loginMsg".toString(), error);
                        }
                    }

                    @Override
                    public void onSuc(BaseDataBean<MemberBean> data) {
                        // Unlike the two login calls, loginMsg success is delivered to both
                        // screens through the same getLoginService_loginMsgSuc handler.
                        if (target instanceof LoginPwdActivity) {
                            ((LoginPwdActivity) target).getLoginService_loginMsgSuc("loginMsg".toString(), data);
                        } else if (target instanceof LoginCodeActivity) {
                            ((LoginCodeActivity) target).getLoginService_loginMsgSuc("loginMsg".toString(), data);
                        }
                    }
                }
        );
        List<INetUnit> netUnits = this.netUnits.get("loginMsg");
        if (netUnits == null) {
            netUnits = new ArrayList<>();
        }
        netUnits.add(netUnit);
        this.netUnits.put("loginMsg", netUnits);
        return null;
    }
    @Override
    public Observable<BaseDataBean<Object>> logout() {
        // logout sends no body, and like registerForPwd it reports only failures to the target.
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(LoginService.class).logout()).request(
                new BaseObserver<BaseDataBean<Object>>() {
                    @Override
                    public void onStart() {
                    
                    }

                    @Override
                    public void onFinished() {
                    
                    }

                    @Override
                    public void onFail(String... error) {
                        if (target instanceof LoginPwdActivity) {
                            ((LoginPwdActivity) target).getLoginServiceFail("logout".toString(), error);
                        } else if (target instanceof LoginCodeActivity) {
                            ((LoginCodeActivity) target).getLoginServiceFail("logout".toString(), error);
                        }
                    }

                    @Override
                    public void onSuc(BaseDataBean<Object> data) {
                    
                    }
                }
        );
        List<INetUnit> netUnits = this.netUnits.get("logout");
        if (netUnits == null) {
            netUnits = new ArrayList<>();
        }
        netUnits.add(netUnit);
        this.netUnits.put("logout", netUnits);
        return null;
    }

    @Override
    public void unbind() {
        // Rebuilt on every unbind call. A key listed here keeps its requests running, while every
        // other recorded unit gets cancelRequest.
        List<String> ignoreKeyList = Arrays.asList(ignoreKeys);
        // Keys come out in insertion order because netUnits is a LinkedHashMap; the map is not
        // cleared, so units stay recorded after cancellation.
        for (String key : netUnits.keySet()) {
            if (ignoreKeyList.contains(key)) {
                continue;
            }
            // This local list shadows the field of the same name, and it is never empty because a
            // key is only put after a unit has been added.
            List<INetUnit> netUnits = this.netUnits.get(key);
            for (INetUnit netUnit : netUnits) {
                netUnit.cancelRequest();
            }
        }
    }
}
