/*
 * Exercises the login and account screens by building real activities with Robolectric against the
 * test server. Each test checks both the app's stored session in TravelSpUtils and the server's
 * records in server.data. Moves between screens go through follow, which waits for the started
 * intent, checks its target and builds it. SMS codes are read back from server.data.smsCodes by
 * purpose and mobile, so no test has to know a code in advance. Most tests seed the member or
 * token first, because the screens read login state at setup.
 */
package com.tt.travel_and;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tt.travel_and.base.utils.sp.TravelSpUtils;
import com.tt.travel_and.member.cus.CancelActivity;
import com.tt.travel_and.member.cus.SettingActivity;
import com.tt.travel_and.member.login.LoginActivity;
import com.tt.travel_and.member.login.LoginChangePhoneActivity;
import com.tt.travel_and.member.login.LoginChangePwdActivity;
import com.tt.travel_and.member.login.LoginCodeActivity;
import com.tt.travel_and.member.login.LoginForgetPwdActivity;
import com.tt.travel_and.member.login.LoginPwdActivity;
import com.tt.travel_and.member.login.LoginSetPwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import travelserver.TravelData;

/** The login and account jobs, through the real screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestBase {

    /** Starts the screen the activity asked for, as the system would. */
    private static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // The next screen may be started after a delay, so peek waits without consuming it.
        // getNextStartedActivity then removes it from the queue, so a later follow sees the screen
        // after it.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails at once if the app went elsewhere, naming the expected class.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Building with the captured intent passes its extras, such as the mobile number, on to
        // the new screen.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    private String smsCode(String purpose, String mobile) {
        // Codes are stored under the purpose and mobile joined by a colon, e.g.
        // login_passenger:13900000002. The wait covers a send request that is still in flight.
        waitFor(() -> server.data.smsCodes.containsKey(purpose + ":" + mobile));
        return server.data.smsCodes.get(purpose + ":" + mobile).code;
    }

    private TravelData.Member memberWithPassword(String mobile, String password) {
        // Adds a server member with a stored password and hasPassword 1, so the member counts as
        // already having a password.
        TravelData.Member member = server.data.addMember(mobile);
        member.password = password;
        member.hasPassword = "1";
        return member;
    }

    @Test
    public void logsInWithAnSmsCodeFromTheMainScreensGatedEntry() {
        // Marks the privacy terms as already agreed, so no privacy dialog stands in front of the
        // avatar tap.
        TravelSpUtils.put("privacyPolicy", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.avatarImage.performClick();
        LoginActivity login = follow(main, LoginActivity.class);
        login.binding.etPhone.setText("13900000002");
        // The agreement box must be checked or the code login is refused, as
        // theAgreementMustBeCheckedBeforeLoggingIn shows.
        login.binding.cbAgreement.setChecked(true);
        login.binding.btnCodeLogin.performClick();
        LoginCodeActivity code = follow(login, LoginCodeActivity.class);
        // Typing the full code submits it without a button press; the session is then written to
        // TravelSpUtils.
        code.binding.gslLoginCode.setText(smsCode("login_passenger", "13900000002"));
        waitFor(TravelSpUtils::isLogin);
        assertEquals("13900000002", TravelSpUtils.getMemberMsg().getMobile());
        // A successful login returns to the main screen.
        follow(code, MainActivity.class);
    }

    @Test
    public void aWrongCodeIsRefusedAndLogsNobodyIn() {
        // Started directly with the mobile extra that LoginActivity would pass. The screen sends
        // the code itself, and smsCode waits for that.
        LoginCodeActivity code = Robolectric.buildActivity(LoginCodeActivity.class,
                new Intent().putExtra("mobile", "13900000002")).setup().get();
        String sent = smsCode("login_passenger", "13900000002");
        // Picks a code that is sure to differ from the one sent: 111111 if the sent code is
        // 000000, and 000000 otherwise.
        code.binding.gslLoginCode.setText(sent.equals("000000") ? "111111" : "000000");
        // The refusal may appear as a toast or as text on screen, so either one is accepted.
        waitFor(() -> "验证码错误".equals(latestToast()) || textShown("验证码错误"));
        assertFalse(TravelSpUtils.isLogin());
    }

    @Test
    public void theAgreementMustBeCheckedBeforeLoggingIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.etPhone.setText("13900000002");
        // Without the agreement box checked, the tap only shows the toast and starts no screen.
        login.binding.btnCodeLogin.performClick();
        waitFor(() -> latestToast() != null);
        assertEquals("请先阅读并同意《用户隐私政策》和《用户协议》", latestToast());
        // getNextStartedActivity returns null when nothing was started.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void logsInWithAPassword() {
        memberWithPassword("13900000003", "secret123");
        LoginPwdActivity pwd = Robolectric.buildActivity(LoginPwdActivity.class,
                new Intent().putExtra("mobile", "13900000003")).setup().get();
        // The password screen takes the mobile number from its intent, so only the password is
        // typed.
        pwd.binding.cetLoginPwd.setText("secret123");
        pwd.binding.btnLoginPwdNext.performClick();
        waitFor(TravelSpUtils::isLogin);
        assertEquals("13900000003", TravelSpUtils.getMemberMsg().getMobile());
    }

    @Test
    public void resetsAForgottenPasswordWithAnSmsCode() {
        TravelData.Member member = memberWithPassword("13900000004", "oldpass1");
        LoginForgetPwdActivity forget = Robolectric.buildActivity(LoginForgetPwdActivity.class,
                new Intent().putExtra("mobile", "13900000004")).setup().get();
        forget.binding.cetLoginForwordPhone.setText("13900000004");
        // Tapping the code view sends the reset code, which smsCode then reads under the
        // forget_pwd_passenger purpose.
        forget.binding.cdvLoginVerifyCode.performClick();
        forget.binding.cetLoginForwordCode.setText(smsCode("forget_pwd_passenger", "13900000004"));
        forget.binding.cetLoginForwordNewPwd.setText("newpass1");
        forget.binding.cetLoginForwordConfirmNewPwd.setText("newpass1");
        forget.binding.btnLoginForgetPwdNext.performClick();
        waitFor(forget::isFinishing);
        // member is the server's own object, so the new password is checked on it directly.
        assertEquals("newpass1", member.password);
    }

    @Test
    public void setsAFirstPasswordFromTheMainScreensReminder() {
        TravelData.Member member = logIn("13900000005");
        // Sets warnPassword on the server member and stores a copy in TravelSpUtils, converted
        // through JSON into MemberBean. This lets the main screen see the reminder flag when it
        // starts.
        member.warnPassword = "1";
        TravelSpUtils.putMemberMsg(com.blankj.utilcode.util.GsonUtils.fromJson(
                com.blankj.utilcode.util.GsonUtils.toJson(member),
                com.tt.travel_and.member.login.bean.MemberBean.class));
        TravelSpUtils.put("privacyPolicy", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The reminder offering the settings action is awaited before it is tapped.
        waitFor(() -> textShown("设置"));
        clickText("设置");
        LoginSetPwdActivity set = follow(main, LoginSetPwdActivity.class);
        set.binding.etPwd.setText("first123");
        set.binding.etConfirmPwd.setText("first123");
        set.binding.btnConfirm.performClick();
        waitFor(set::isFinishing);
        assertEquals("first123", member.password);
        // After the password is set, the locally stored member also reports hasPassword 1.
        assertEquals("1", TravelSpUtils.getMemberMsg().getHasPassword());
    }

    @Test
    public void mismatchedPasswordsAreNotSent() {
        logIn("13900000005");
        LoginSetPwdActivity set = Robolectric.buildActivity(LoginSetPwdActivity.class).setup().get();
        set.binding.etPwd.setText("first123");
        set.binding.etConfirmPwd.setText("first124");
        set.binding.btnConfirm.performClick();
        assertEquals("两次密码不一致,请重新填写", latestToast());
        // server.log records requests as method and path. The absence of the setPassword POST
        // shows the mismatch was caught before any request was sent.
        assertFalse(server.log.contains("POST passenger/account/setPassword"));
    }

    @Test
    public void changesThePassword() {
        TravelData.Member member = memberWithPassword("13900000006", "before12");
        // Logs in by putting a server-issued token straight into storage, without going through
        // any login screen.
        TravelSpUtils.put(TravelSpUtils.TOKEN, server.data.login(member));
        LoginChangePwdActivity change = Robolectric.buildActivity(LoginChangePwdActivity.class).setup().get();
        change.binding.cetLoginChangeOldPwd.setText("before12");
        change.binding.cetLoginChangeNewPwd.setText("after123");
        change.binding.cetLoginChangeConfirmNewPwd.setText("after123");
        change.binding.btnLoginChangePwdNext.performClick();
        waitFor(change::isFinishing);
        assertEquals("after123", member.password);
    }

    @Test
    public void changesTheBoundPhone() {
        TravelData.Member member = logIn("13900000007");
        LoginChangePhoneActivity change = Robolectric.buildActivity(LoginChangePhoneActivity.class).setup().get();
        change.binding.etPhone.setText("13900000008");
        change.binding.cdvSendCode.performClick();
        change.binding.etCode.setText(smsCode("update_mobile_passenger", "13900000008"));
        change.binding.btnSubmit.performClick();
        // Waits on the server member's mobile, then expects the app to move to the login screen.
        waitFor(() -> "13900000008".equals(member.mobile));
        follow(change, LoginActivity.class);
    }

    @Test
    public void logsOut() {
        TravelData.Member member = logIn("13900000009");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.binding.tvLogout.performClick();
        waitFor(() -> !TravelSpUtils.isLogin());
        // Logout removes the member's token from server.data.tokens.
        assertFalse(server.data.tokens.containsValue(member));
        follow(setting, LoginActivity.class);
    }

    @Test
    public void cancelsTheAccount() {
        TravelData.Member member = logIn("13900000010");
        CancelActivity cancel = Robolectric.buildActivity(CancelActivity.class).setup().get();
        cancel.binding.btnCancel.performClick();
        // The cancel button asks for confirmation, and this taps the confirming label.
        clickText("注销");
        waitFor(() -> !TravelSpUtils.isLogin());
        // Cancelling deletes the member from server.data.members as well as ending the local
        // session.
        assertFalse(server.data.members.contains(member));
        follow(cancel, LoginActivity.class);
    }
}
