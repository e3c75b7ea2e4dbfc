/*
 * Robolectric tests that open the security centre, the profile and the settings from a freshly
 * built MainActivity and walk through their pages. Each step clicks by visible text, then takes
 * the screen that was started with next() from MemberPagesTest. Effects on the server are read
 * from its data: contacts, the member's avatar, stored files and versions. Phone calls are checked
 * as the tel: URI of the last started activity once the confirmation prompt is accepted.
 */
package com.tt.travel_and;

import static com.tt.travel_and.MemberPagesTest.next;
import static com.tt.travel_and.MemberPagesTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tt.travel_and.base.utils.sp.TravelSpUtils;
import com.tt.travel_and.main.AgreementWebActivity;
import com.tt.travel_and.member.cus.AboutActivity;
import com.tt.travel_and.member.cus.CusServiceActivity;
import com.tt.travel_and.member.cus.PermissionActivity;
import com.tt.travel_and.member.cus.RuleActivity;
import com.tt.travel_and.member.cus.SettingActivity;
import com.tt.travel_and.member.login.LoginChangePhoneActivity;
import com.tt.travel_and.member.msg.MemberMsgActivity;
import com.tt.travel_and.member.security.EmergencyContactActivity;
import com.tt.travel_and.member.security.EmergencyContactEditActivity;
import com.tt.travel_and.member.security.SecurityCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import travelserver.TravelData;

/** The safety centre and emergency contacts, the profile, and the settings' information pages. */
@RunWith(RobolectricTestRunner.class)
public class SafetyAndSettingsTest extends AppTestBase {

    /**
     * Builds a new MainActivity on each call and stores it in the shared main field, which the
     * settings test clicks again later; then clicks the given menu view and returns the screen it
     * started.
     */
    private <T extends Activity> T fromMain(int view, Class<T> type) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(view).performClick();
        return next(type);
    }

    /** The phone call the app placed last, once its prompt is confirmed. */
    private static String called() {
        // The call prompt must be confirmed first; the number is read from the data URI of the
        // intent the app started, for example "tel:110".
        clickText("确认");
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData().toString();
    }

    @Test
    public void theSafetyCentreOpensItsFourPagesAndCallsThePoliceAndTheHotline() {
        // Granted before any call is placed, so CALL_PHONE is already held when the app dials.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        fromMain(R.id.iv_main_security_center, SecurityCenterActivity.class);
        // Each of the four pages is expected to open AgreementWebActivity with a title extra equal
        // to the text clicked.
        for (String page : new String[]{"行程录音保护", "号码隐私保护", "行程保险", "行程分享"}) {
            clickText(page);
            assertEquals(page, next(AgreementWebActivity.class).getIntent().getStringExtra("title"));
        }
        clickText("110报警");
        assertEquals("tel:110", called());
        clickText("联系客服");
        assertEquals("tel:400-000-0000", called());
    }

    @Test
    public void emergencyContactsAreAddedUpToThreeEditedAndDeleted() {
        TravelData.Member member = logIn("13700000041");
        fromMain(R.id.iv_main_security_center, SecurityCenterActivity.class);
        clickText("紧急联系人");
        EmergencyContactActivity list = next(EmergencyContactActivity.class);
        // One contact per loop; each pass waits for the edit screen to finish and for the list to
        // match the server's count, so the next add starts from the refreshed list.
        for (String mobile : new String[]{"13900000001", "13900000002", "13900000003"}) {
            clickText("添加紧急联系人");
            EmergencyContactEditActivity add = next(EmergencyContactEditActivity.class);
            add.binding.mobile.setText(mobile);
            clickText("添加");
            waitFor(add::isFinishing);
            waitFor(() -> list.contacts.size() == server.data.contacts.size());
        }
        // With three contacts the add row is GONE, which is the limit the test name refers to.
        assertEquals(View.GONE, list.binding.tvContactsAdd.getVisibility());
        // The third saved contact is tied to the logged-in member's id.
        assertEquals(member.id, server.data.contacts.get(2).passengerId);

        // Row 0 holds 13900000001; after the rename the row reads the name, two spaces, then the
        // number.
        clickRow(list.binding.rvContactsList, 0, R.id.iv_contacts_edit);
        EmergencyContactEditActivity edit = next(EmergencyContactEditActivity.class);
        edit.binding.name.setText("妈妈");
        clickText("保存");
        waitFor(() -> textShown("妈妈  13900000001"));

        // Row 1's edit screen offers deletion; afterwards two rows remain, the add row is visible
        // again and the server holds two contacts.
        clickRow(list.binding.rvContactsList, 1, R.id.iv_contacts_edit);
        EmergencyContactEditActivity delete = next(EmergencyContactEditActivity.class);
        clickText("删除");
        waitFor(() -> rows(list.binding.rvContactsList) == 2);
        assertEquals(View.VISIBLE, list.binding.tvContactsAdd.getVisibility());
        assertEquals(2, server.data.contacts.size());
    }

    @Test
    public void theAvatarIsPickedUploadedAndShownInTheMenu() throws Exception {
        TravelData.Member member = logIn("13700000042");
        MemberMsgActivity profile = fromMain(R.id.ll_home_menu_msg, MemberMsgActivity.class);
        profile.binding.ivAvatar.performClick();
        // The avatar click starts a picker for a result, which the test answers itself below.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        // A real 64×64 PNG is written to the cache so the app has a readable file to upload.
        File image = new File(profile.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(Uri.fromFile(image)));
        // The result carries the photo list under the extra key that the EasyPhotos picker uses.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));
        // The test expects the stored avatar to end in .jpg, even though the picked file is a PNG.
        waitFor(() -> member.avatar.endsWith(".jpg"));
        assertEquals(member.avatar, TravelSpUtils.getMemberMsg().getAvatar());
        // Files on the server are keyed by the avatar URL's last segment: ".../x/a.jpg" gives
        // "a.jpg".
        assertTrue(server.data.files.containsKey(member.avatar.substring(member.avatar.lastIndexOf('/') + 1)));

        // Clicking the phone number and then 立即修改 must open the change-phone screen.
        clickText("13700000042");
        clickText("立即修改");
        next(LoginChangePhoneActivity.class);
    }

    @Test
    public void rulesPermissionsAboutAndCustomerServiceOpenFromTheMenu() {
        logIn("13700000043");
        fromMain(R.id.ll_home_menu_setting, SettingActivity.class);
        clickText("用户协议与规则");
        next(RuleActivity.class);
        for (String page : new String[]{"隐私协议", "计价规则", "取消协议", "用户协议"}) {
            clickText(page);
            assertEquals(page, next(AgreementWebActivity.class).getIntent().getStringExtra("title"));
        }

        // CAMERA is granted before the permission page opens, so that row reads 已允许 at once while
        // the connect row still reads 权限设置.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        clickText("权限管理");
        PermissionActivity permissions = next(PermissionActivity.class);
        assertEquals("已允许", permissions.binding.tvPermissionCamera.getText().toString());
        assertEquals("权限设置", permissions.binding.tvPermissionConnect.getText().toString());
        // Tapping the connect row and then 授权 makes the page request permissions; granting them
        // turns the row to 已允许.
        permissions.binding.tvPermissionConnect.performClick();
        clickText("授权");
        grantRequestedPermissions(permissions);
        waitFor(() -> "已允许".contentEquals(permissions.binding.tvPermissionConnect.getText()));

        clickText("关于我们");
        next(AboutActivity.class);
        // With no newer version on the server the check reports the app is up to date; once a
        // version is added, the second check shows its note 修复问题.
        clickText("检查更新");
        waitFor(() -> textShown("已经是最新版本"));
        clickText("确定");
        server.data.versions.add(new TravelData.Version(2, "2.0", "修复问题", "http://127.0.0.1:9/app.apk", false));
        clickText("检查更新");
        waitFor(() -> textShown("修复问题"));

        // main is still the MainActivity built by fromMain above; its customer-service row is
        // clicked directly.
        main.findViewById(R.id.ll_home_menu_customer_service).performClick();
        next(CusServiceActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        clickText("拨打客服电话");
        assertEquals("tel:400-000-0000", called());
    }
}
