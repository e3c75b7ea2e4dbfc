/*
 * Checks the older generation's member pages: profile editing and avatar upload, home and company
 * addresses, settings and logout, account security, messages, and an expired login. Preferences
 * are read through the application context, and logout is observed by registering this test on
 * EventBus so onEvent records the exit flag. The pick helper drives an address search screen
 * between pausing and resuming the address screen, imitating a screen that is covered by another
 * and then shown again.
 */
package com.tt.travel_and;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.tt.travel_and.activity.AccountSecurityActivity;
import com.tt.travel_and.activity.CommonAddressActivity;
import com.tt.travel_and.activity.LoginActivity;
import com.tt.travel_and.activity.MyInfoActivity;
import com.tt.travel_and.activity.NewsActivity;
import com.tt.travel_and.activity.NewsDetailActivity;
import com.tt.travel_and.activity.SearchNearActivity3;
import com.tt.travel_and.activity.SearchNearActivity4;
import com.tt.travel_and.activity.SetActivity;
import com.tt.travel_and.bean.ExitLoginUserInfo;
import com.tt.travel_and.util.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import de.greenrobot.event.EventBus;
import travelserver.TravelData;

/** The older generation's member pages, started by the host with a member logged in. */
@RunWith(RobolectricTestRunner.class)
public class OlderMemberPagesTest extends AppTestBase {
    /**
     * Context used for every PrefUtils read and write in these tests.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set by onEvent when the logout posts an ExitLoginUserInfo; read after the logout clicks.
     */
    private String exitFlag;


    @Test
    public void myInfoLoadsIsEditedAndSavedAndTheAvatarUploaded() {
        TravelData.Member member = olderLogIn("13900000031");
        member.nickName = "小王";
        member.sex = "2";
        member.births = "1990-01-01";
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        waitFor(() -> textShown("小王"));
        // Sex "2" is shown as female, and the mobile and birth date come from the member record.
        assertTrue(textShown("女") && textShown("13900000031") && textShown("1990-01-01"));

        clickText("小王");
        // The nickname field lives in the newest window, the dialog opened by clicking the
        // nickname.
        EditText nickname = windows().get(windows().size() - 1).findViewById(R.id.et_nickname);
        nickname.setText("小王");
        // The same nickname is refused with a toast and no change.
        clickText("确定");
        assertEquals("未作出修改", latestToast());
        nickname.setText("老王");
        clickText("确定");
        clickText("1990-01-01");
        clickText("完成");
        clickText("保存");
        waitFor(() -> "修改资料成功".equals(latestToast()));
        // The saved birth date is the value the date picker holds when 完成 is clicked, written with
        // a time of day.
        assertEquals("老王 2 2018-12-31 00:00", member.nickName + " " + member.sex + " " + member.births);
        clickText("女");
        clickText("男");
        clickText("保存");
        // Switching to male and saving sends sex "1".
        waitFor(() -> "1".equals(member.sex));

        clickText("头像");
        clickText("从相册选择");
        // Choosing the gallery starts an ACTION_PICK; its result then starts a crop asking for 300
        // pixels wide.
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(300, crop.intent.getIntExtra("outputX", 0));
        // The cropped 300×300 bitmap is returned as "data" and uploaded. The server stores it
        // under an upload path, and the same path is saved to userPictureUrl.
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
        waitFor(() -> "恭喜您！头像上传成功".equals(latestToast()));
        assertTrue(member.avatar.startsWith("upload/older_avatar_"));
        assertEquals(member.avatar, PrefUtils.getString(app, "userPictureUrl", ""));
    }

    @Test
    public void homeAndCompanyAreSetFromSuggestionsAndDeletedTogether() {
        setDeviceLocation(LAT, LNG);
        ActivityController<CommonAddressActivity> screen = Robolectric.buildActivity(CommonAddressActivity.class).setup();
        CommonAddressActivity addresses = screen.get();
        // With no address saved, the delete button is not shown.
        assertFalse(textShown("删除"));
        pick(screen, "设置家庭地址", SearchNearActivity3.class, "天津站");
        pick(screen, "设置公司地址", SearchNearActivity4.class, "和平");
        // The row shows the full suggestion, city and district included, and the company one is
        // also saved under companyaddress.
        assertEquals("天津市河北区天津站", shown(addresses, R.id.tv_set_home));
        assertEquals("天津市和平区和平广场", PrefUtils.getString(app, "companyaddress", ""));
        assertEquals("天津市和平区和平广场", shown(addresses, R.id.tv_set_company));

        // One delete clears both addresses, both on screen and in preferences, and hides the
        // button again.
        clickText("删除");
        assertEquals("设置家庭地址", shown(addresses, R.id.tv_set_home));
        assertEquals("", PrefUtils.getString(app, "homeaddress", "") + PrefUtils.getString(app, "companyaddress", ""));
        assertFalse(textShown("删除"));
    }

    /** Opens the row's search screen, types the keyword and takes its first suggestion. */
    private void pick(ActivityController<?> addresses, String row, Class<? extends Activity> screen, String keyword) {
        // The row's click starts the search screen given by the class; request keeps the intent it
        // was started with, so the result can be returned to it.
        clickText(row);
        Intent[] request = new Intent[1];
        Activity search = opened(addresses.get(), screen, request);
        // The address screen is paused and stopped while the search screen is in front, and
        // restarted once the result is back.
        addresses.pause().stop();
        // The search screen must show the current city before the keyword is typed.
        waitFor(() -> "天津市".equals(shown(search, R.id.tv_current_location)));
        ((EditText) search.findViewById(R.id.main_search_address)).setText(keyword);
        ListView list = search.findViewById(R.id.main_search_pois);
        // Waits until suggestions for this keyword have arrived, not an earlier list.
        waitFor(() -> list.getCount() > 0 && ((SuggestionResult.SuggestionInfo) list.getItemAtPosition(0)).key.contains(keyword));
        list.performItemClick(null, 0, 0);
        returned(addresses.get(), request[0], search);
        addresses.restart().resume();
    }

    @Test
    public void settingsShowTheVersionAndLogOut() {
        olderLogIn("13900000032");
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        // The settings page shows the app version.
        assertTrue(textShown("v1.0"));
        clickText("常用地址");
        assertEquals(CommonAddressActivity.class.getName(),
                shadowOf(set).getNextStartedActivity().getComponent().getClassName());

        // Registers this test for the ExitLoginUserInfo event; unregistering in finally keeps it
        // from staying registered if a click throws.
        EventBus.getDefault().register(this);
        try {
            clickText("退出登录");
            clickText("确定");
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // Logout posts flag "1", clears userUuid and userId, sets isLogin to false, starts
        // LoginActivity and finishes settings.
        assertEquals("1", exitFlag);
        assertEquals("", PrefUtils.getString(app, "userUuid", "") + PrefUtils.getString(app, "userId", ""));
        assertFalse(PrefUtils.getBoolean(app, "isLogin", true));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        assertTrue(set.isFinishing());
    }

    /**
     * greenrobot EventBus delivers events to registered objects by this method name and parameter
     * type.
     */
    public void onEvent(ExitLoginUserInfo exit) {
        exitFlag = exit.getExitFlag();
    }

    @Test
    public void accountSecurityShowsTheLinkedPhone() {
        olderLogIn("13900000033");
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        clickText("账户与安全");
        Robolectric.buildActivity(AccountSecurityActivity.class, shadowOf(set).getNextStartedActivity()).setup();
        // Tapping the linked phone or the real-name row only raises a toast.
        clickText("13900000033");
        assertEquals("已绑定手机", latestToast());
        clickText("实名认证");
        assertEquals("已实名认证", latestToast());
    }

    @Test
    public void theMessagesListOpensAMessageOfTheMembers() {
        TravelData.Member member = olderLogIn("13900000034");
        server.data.olderMessages.add(new TravelData.OlderMessage("7", member.id, "优惠券到账", "5元优惠券已放入您的账户"));
        // A message for another member id must not be listed.
        server.data.olderMessages.add(new TravelData.OlderMessage("8", "another", "他人的消息", "不属于本会员"));
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        waitFor(() -> textShown("优惠券到账"));
        assertTrue(textShown("系统通知"));
        assertFalse(textShown("他人的消息"));
        clickText("优惠券到账");
        Robolectric.buildActivity(NewsDetailActivity.class, shadowOf(news).getNextStartedActivity()).setup();
        waitFor(() -> textShown("5元优惠券已放入您的账户"));
        assertTrue(textShown("5元优惠券已放入您的账户"));
    }

    @Test
    public void anExpiredLoginIsSentToLogIn() {
        olderLogIn("13900000035");
        // The saved token is replaced by one the server does not know. The detail's request is
        // refused with the login-expired toast, and LoginActivity is started.
        PrefUtils.putString(app, "userUuid", "expired");
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent(app, NewsDetailActivity.class).putExtra("pushMessageId", "1")).setup().get();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals("未登录或登录失效，请重新登录", latestToast());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The current text of the TextView with the given id.
     */
    private static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
