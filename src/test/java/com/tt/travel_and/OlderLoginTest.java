/*
 * Checks the older generation's SMS login: phone-number validation, sending the code, the resend
 * countdown, and a login that saves the member's token, id and code to preferences. The steps run
 * in order on one LoginActivity, and the code typed is read from the test server's record for the
 * phone.
 */
package com.tt.travel_and;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.tt.travel_and.activity.LoginActivity;
import com.tt.travel_and.util.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import travelserver.TravelData;

/** The older generation's login: a phone, the SMS code with its countdown, then logged in. */
@RunWith(RobolectricTestRunner.class)
public class OlderLoginTest extends AppTestBase {
    @Test
    public void smsCodeLogsInAndIsSavedForTheNextStart() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.et_phone);
        Button getCode = login.findViewById(R.id.btn_get_code);
        // A ten-digit number is rejected with a toast, and no send-code request reaches the
        // server.
        phone.setText("1390000002");
        clickText("获取验证码");
        assertEquals("手机号格式不正确", latestToast());
        assertFalse(server.log.contains("POST app/member/sendcode.api"));

        phone.setText("13900000022");
        clickText("获取验证码");
        waitFor(() -> "验证码获取成功".equals(latestToast()));
        assertFalse(getCode.isEnabled());
        // Advancing the main looper 61 seconds runs the countdown out, so the button is enabled
        // again as 重新获取.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        // The code the server issued for this phone when it was sent.
        String code = server.data.olderCodes.get("13900000022");
        ((EditText) login.findViewById(R.id.et_pwd)).setText(code);
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        assertEquals("登录成功", latestToast());
        Context app = RuntimeEnvironment.getApplication();
        TravelData.Member member = server.data.memberByMobile("13900000022");
        // The saved userUuid is the token the server maps to this member.
        assertEquals(member, server.data.tokens.get(PrefUtils.getString(app, "userUuid", "")));
        assertEquals(member.id, PrefUtils.getString(app, "userId", ""));
        // The code is saved as mPwd next to the phone; the splash screen uses them to log in again
        // on the next start.
        assertEquals(code, PrefUtils.getString(app, "mPwd", ""));
    }
}
