/*
 * Checks how server replies pass through the net layer to the screens. A BaseObserver subclass
 * records what it hands to onSuc or onFail, while the other tests build MainActivity against the
 * test server and wait for the resulting toast or login redirect. Each screen test sets its
 * preconditions before the activity is built: the device location, the saved privacy flag, a token
 * or a server route. This matters because the requests go out during setup or after the consent
 * click.
 */
package com.tt.travel_and;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.utils.sp.TravelSpUtils;
import com.tt.travel_and.member.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import travelserver.TravelServer;

/** The net layer's rules as the screens meet them. */
@RunWith(RobolectricTestRunner.class)
public class NetLayerTest extends AppTestBase {

    /** What a BaseObserver hands on. */
    private static class Recorder extends BaseObserver<BaseDataBean<String>> {
        /**
         * Set only by onSuc; stays null when the observer sent the reply to onFail.
         */
        BaseDataBean<String> success;
        /**
         * Holds the varargs given to onFail; for a refused reply the first test expects the code
         * as text and then the server's message.
         */
        String[] failure;

        @Override
        public void onSuc(BaseDataBean<String> bean) {
            success = bean;
        }

        @Override
        public void onFail(String... error) {
            failure = error;
        }
    }

    /**
     * A reply with the given code and message and a fixed "data" payload, so a success can be
     * recognised by that payload.
     */
    private static BaseDataBean<String> reply(int code, String msg) {
        BaseDataBean<String> bean = new BaseDataBean<>();
        bean.setCode(code);
        bean.setMsg(msg);
        bean.setData("data");
        return bean;
    }

    @Test
    public void onlyCode200IsASuccessAndOtherCodesFailWithTheServersMessage() {
        Recorder ok = new Recorder();
        // Code 200 reaches onSuc with the bean itself, and onFail is not called.
        ok.onNext(reply(200, "成功"));
        assertEquals("data", ok.success.getData());
        assertNull(ok.failure);

        Recorder refused = new Recorder();
        // A 400 reply goes to onFail as {"400", "验证码错误"}, with the code turned to a string; onSuc
        // is not called.
        refused.onNext(reply(400, "验证码错误"));
        assertNull(refused.success);
        assertArrayEquals(new String[]{"400", "验证码错误"}, refused.failure);
    }

    @Test
    public void aServerErrorReachesTheScreenWithItsMessage() throws Exception {
        // Every call to this route throws a Refusal with status 500, so the screen must show the
        // refusal's message as a toast.
        server.route("GET", "trip/common/openCity", call -> {
            throw new TravelServer.Refusal(500, "服务维护中");
        });
        setDeviceLocation(LAT, LNG);
        // The location and privacy flag are set before the build; after the consent click and
        // permission grant, the screen asks for open cities and gets the refusal.
        TravelSpUtils.put("privacyPolicy", 1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickText("授权");
        grantRequestedPermissions(activity);
        waitFor(() -> "服务维护中".equals(latestToast()));
    }

    @Test
    public void aLostConnectionReachesTheScreenAsANetworkError() throws Exception {
        setDeviceLocation(LAT, LNG);
        TravelSpUtils.put("privacyPolicy", 1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The server setting is changed after setup, so the request made after consent goes to
        // port 9 on the loopback address and fails to connect, producing the fixed network-error
        // toast.
        System.setProperty(com.tt.travel_and.global.AppConfig.SERVER_SETTING, "http://127.0.0.1:9/");
        clickText("授权");
        grantRequestedPermissions(activity);
        waitFor(() -> "网络连接失败,请检查网络".equals(latestToast()));
    }

    @Test
    public void aRefusedTokenLogsTheMemberOutToTheLoginScreen() {
        // The server does not know this token, so the screen's first request is refused; the net
        // layer then clears the login and starts LoginActivity.
        TravelSpUtils.put(TravelSpUtils.TOKEN, "expired");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only once the login state has been cleared is the started activity checked.
        waitFor(() -> !TravelSpUtils.isLogin());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(TravelSpUtils.isLogin());
    }
}
