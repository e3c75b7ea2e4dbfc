/*
 * Shows and edits the signed-in user's profile. initData fetches the member record and fills the
 * nickname, phone, gender and birthday rows; dialogs and a date selector then change those rows
 * locally, and submit posts nickname, sex and birthday back. The avatar takes a separate path: a
 * bottom dialog starts the camera or gallery, onActivityResult chains that result into a 300×300
 * square crop, and the cropped bitmap is written to the static tempFile and uploaded at once. The
 * returned picture path is then cached in preferences and shown. The text views double as state:
 * getContent reads them back, and prompt strings mark unset values.
 */
package com.tt.travel_and.activity;

import com.tt.travel_and.global.AppConfig;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.tt.travel_and.R;
import com.tt.travel_and.base.BaseActivity;
import com.tt.travel_and.bean.UpLoadInfoBean;
import com.tt.travel_and.bean.UpdateInfoBean;
import com.tt.travel_and.bean.UserInfoBean;
import com.tt.travel_and.inter.SettingListener;
import com.tt.travel_and.util.GlideUtils;
import com.tt.travel_and.util.LoadingDialogUtils;
import com.tt.travel_and.util.NetUtils;
import com.tt.travel_and.util.PrefUtils;
import com.tt.travel_and.util.StartActivityUtil;
import com.tt.travel_and.util.ToastUtils;
import com.tt.travel_and.util.UiUtils;
import com.tt.travel_and.view.CircleImageView;
import com.tt.travel_and.view.CustomDatePicker;
import com.tt.travel_and.view.CustomTextView;
import com.tt.travel_and.view.SettingDialog;
import com.tt.travel_and.view.ShowPicSex;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.feezu.liuli.timeselector.TimeSelector;

public class MyInfoActivity extends BaseActivity implements SettingListener {
    @Bind(R.id.layout_title_left)
    RelativeLayout layoutTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.iv_title_right)
    ImageView ivTitleRight;
    @Bind(R.id.layout_title_right)
    RelativeLayout layoutTitleRight;
    @Bind(R.id.ll_nickname2)
    LinearLayout llNickname2;
    @Bind(R.id.ll_nickname)
    LinearLayout llNickname;
    @Bind(R.id.ll_username)
    LinearLayout llUsername;
    @Bind(R.id.ll_gender)
    LinearLayout llGender;
    @Bind(R.id.ll_birthday)
    LinearLayout llBirthday;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    CircleImageView roundIcon;
    CustomTextView tvNickname;
    CustomTextView tvUsername;
    TextView tvGender;
    CustomTextView tvBirthday;
    private EventBus bus;
    private AlertDialog alertDialog;
    private int isImage;
    private boolean flag;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell the
     * capture, pick and crop results apart.
     */
    private static final int PHOTO_CARMERA = 1;
    private static final int PHOTO_PICK = 2;
    private static final int PHOTO_CUT = 3;
    /**
     * One file is shared by the whole avatar chain: the camera writes it, saveCropPic overwrites
     * it with the cropped PNG, and UpLoadImage sends it. Because it is static, its timestamped
     * name is fixed when the class loads, so every capture in the process reuses that same file.
     */
    private static File tempFile = new File(Environment.getExternalStorageDirectory(), getPhotoFileName());
    private Bitmap headimgae;
    private File pictureFile;
    /**
     * Set by saveCropPic and read immediately afterwards by setPicToView to decide whether to
     * upload.
     */
    private boolean cropSaved;
    private boolean isLogin;
    private String userNick;
    private String userPictureUrl;
    private String userBirth;
    private String nickName;
    private static int REQUEST_CODE_PERMISSION = 153;
    private static int REQUEST_CODE_PERMISSION2 = 136;
    private String mGender;
    private String mBirthday;
    private String mNickName;
    private String mPhone;
    /**
     * Gender code sent on update: "2" for female and "1" otherwise. It is set from the server
     * response and by the gender dialog, always together with the gender text.
     */
    String sex = "1";

    public static final String[] PERMISSION = new String[]{
            Manifest.permission.CAMERA//拍照
    };
    /**
     * 使用当前系统时间作为上传图片的名称
     *
     * @return
     */
    private static String getPhotoFileName() {
        // The quoted 'PNG' is literal text in the pattern, so the result is PNG_ followed by the
        // current local date and time to the second, plus .png.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("'PNG'_yyyyMMdd_HHmmss");
        return sdf.format(date) + ".png";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_info);
        // Binding must follow setContentView because the views it looks up exist only once the
        // layout is inflated; tvTitle is used on the next line for that reason.
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.persion_info));
        bus = EventBus.getDefault();
    }

    @Override
    public void initView() {
        isLogin = PrefUtils.getBoolean(this, "isLogin", false);
        roundIcon = (CircleImageView) findViewById(R.id.round_icon);

        tvNickname = (CustomTextView) findViewById(R.id.tv_nickname);
        tvUsername = (CustomTextView) findViewById(R.id.tv_username);
        tvGender = (CustomTextView) findViewById(R.id.tv_gender);
        tvBirthday = (CustomTextView) findViewById(R.id.tv_birthday);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // The profile rows are filled only from this server fetch; nothing is shown from
        // preferences first.
        getServerInfo();
    }

    public void getServerInfo() {
        // Missing preferences fall back to empty strings, so the request is still sent, with an
        // empty memberId and UUID.
        String userId = PrefUtils.getString(this, "userId", "");
        String userUuid = PrefUtils.getString(this, "userUuid", "");
        Map<String, Object> mapHead = new HashMap<>();
        Log.e("rrrrraaaaa", userId);
        mapHead.put("memberId", userId);
        String jsonHead = buildRequestParams(mapHead);
        // Posts {"memberId": userId} as a JSON body, with the stored UUID in a header.
        OkHttpUtils
                .postString()
                .url(AppConfig.server("http://203.0.113.1:8031/app/orderlist/getmember.api"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("UUID", userUuid)
                .content(jsonHead).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showMyToast(MyInfoActivity.this, 1, "获取用户信息失败" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response---ddd", response + "-------");
                        // A body that Gson cannot parse is logged and dropped with no message to
                        // the user; only code 200 fills the views.
                        if (response != null) {
                            UserInfoBean userInfoBean;
                            try {
                                userInfoBean = new Gson().fromJson(response, UserInfoBean.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                            if (userInfoBean != null) {
                                try {
                                    if (userInfoBean.getCode() == 200) {
                                        String userPictureIcon = userInfoBean.getData().getUserPicture();
                                        String userPhone = userInfoBean.getData().getPhoneNumber();
                                        nickName = userInfoBean.getData().getNickName();
                                        String userBirths = userInfoBean.getData().getBirths();
                                        String userSex = userInfoBean.getData().getSex();
                                        // Anything other than "2", including null or empty,
                                        // becomes "1", matching the gender text set below. A later
                                        // submit therefore resends the server's value unless the
                                        // user picks another.
                                        sex = "2".equals(userSex) ? "2" : "1";
                                        Log.e("wwwwwwwwwww", userPictureIcon + "--" + userPhone + "--" + userNick + "--" + userBirths + "--" + userSex);
                                        // The picture value is a relative path appended to the
                                        // image host, with holder_user passed along as the
                                        // fallback image.
                                        GlideUtils.loadImageView(MyInfoActivity.this, AppConfig.server("http://203.0.113.1/") + userPictureIcon, roundIcon, R.mipmap.holder_user);
                                        // Empty values show prompt text instead. The submit checks
                                        // compare against these same nickname and birthday
                                        // prompts, so the strings must stay identical.
                                        tvNickname.setText(TextUtils.isEmpty(nickName) ? "请设置昵称" : nickName);
                                        tvUsername.setText(TextUtils.isEmpty(userPhone) ? "请设置手机号" : userPhone);
                                        tvGender.setText(TextUtils.isEmpty(userSex) ? "男" : userSex.equals("2") ? "女" : "男");
                                        tvBirthday.setText(TextUtils.isEmpty(userBirths) ? "请设置生日" : userBirths);
                                    } else {
                                        // A non-200 response with httpCode 401 opens
                                        // LoginActivity; other codes change nothing. The
                                        // surrounding catch also absorbs failures such as a null
                                        // getData().
                                        if (userInfoBean.getHttpCode() != 0) {
                                            int intCode = userInfoBean.getHttpCode();
                                            if (intCode == 401) {
                                                showShortMsg("未登录或登录过期，请重新登录");
                                                StartActivityUtil.startActivityFromRight(MyInfoActivity.this, LoginActivity.class);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }
                });
    }

    /**
     * 将请求参数转换为JSON字符串
     */
    public String buildRequestParams(Object params) {
        Gson gson = new Gson();
        String jsonStr = gson.toJson(params);
        return jsonStr;
    }

    @OnClick({R.id.layout_title_left, R.id.ll_nickname2, R.id.ll_nickname, R.id.ll_username, R.id.ll_gender, R.id.ll_birthday, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_title_left:
                // The activity is removed from exitApp's list before finishing so that list no
                // longer references this screen.
                exitApp.removeActivity(this);
                super.finish();
                break;
            case R.id.ll_nickname2:
                showDialogToCamera();
                break;
            case R.id.ll_nickname:
                showNickNameDialog();
                break;
            case R.id.ll_username:

                break;
            case R.id.ll_gender:
                showDialogToGender();
                break;
            case R.id.ll_birthday:
                // The selector is bounded by the two date strings passed below. Its result string
                // goes straight into tvBirthday, which is the value submit later sends.
                timeSelector = new TimeSelector(MyInfoActivity.this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        birthTime = time;
                        Log.e("rrrrrrrr",birthTime+"--"+time);
                        tvBirthday.setText(birthTime);
                    }
                }, "1900-01-01", "2018-12-31");
                timeSelector.show();
                break;
            case R.id.btn_submit:
                NetUtils.checkNetWork(MyInfoActivity.this);
                // Without a network the click ends with a toast and no request is sent.
                boolean checkNetFlag = NetUtils.checkNetWork(MyInfoActivity.this);
                if (!checkNetFlag) {
                    showShortMsg(getResources().getString(R.string.no_net));
                    break;
                }
                // getContent must run first because the checks below read the fields it refreshes
                // from the text views.
                getContent();
                Log.e("rrrrrrrr",mNickName+"--"+mGender+"--"+mBirthday);
                // For example, if the server returned no nickname and none was entered, tvNickname
                // still shows its prompt, so submit stops here with a toast.
                if (mNickName.equals("请设置昵称")) {
                    UiUtils.showToast("昵称不能为空", MyInfoActivity.this);
                } else if (mGender.equals("请设置性别")) {
                    UiUtils.showToast("请选择性别", MyInfoActivity.this);
                } else if (mBirthday.equals("请设置生日")) {
                    UiUtils.showToast("请选择生日", MyInfoActivity.this);
                } else {
                    doUpdateInfoServer();
                }
                break;
        }
    }

    public void getContent() {
        // Snapshots the four displayed values, trimmed. mPhone is captured, but doUpdateInfoServer
        // does not send it.
        mNickName = tvNickname.getText().toString().trim();
        mPhone = tvUsername.getText().toString().trim();
        mGender = tvGender.getText().toString().trim();
        mBirthday = tvBirthday.getText().toString().trim();
    }

    public String initEndDateTime = "2014年8月23日 ";
    /**
     * The activity registers itself as this dialog's SettingListener, so a confirmed name arrives
     * in onSetting.
     */
    SettingDialog sd = null;

    //打开编辑用户名弹出的dialog
    public void showNickNameDialog() {
        // The nickname last received from the server is passed in as the dialog's starting value.
        sd = new SettingDialog(this, nickName);
        sd.setOnSettingListener(this);
        sd.show();
    }

    /**
     * Holds only a nickname entered through the dialog. doUpdateInfoServer sends this field as
     * nickName, not the text of tvNickname.
     */
    private String mName;

    @Override
    public void onSetting(String name) {
        mName = name;
        tvNickname.setText(mName);
        Log.e("cesMName-->",mName+"----");
    }

    public void showDialogToGender() {
        // show() comes first, and the layout is then placed in the shown dialog's window,
        // replacing the default alert content.
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setWindowAnimations(R.style.DialogStyle);
        WindowManager m = window.getWindowManager();
        window.setGravity(Gravity.BOTTOM);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // Setting the width to the display width, together with bottom gravity, makes the dialog a
        // full-width sheet along the screen's lower edge.
        p.width = d.getWidth();
        window.setAttributes(p);
        window.setContentView(R.layout.item_gender);
        TextView tv_man = (TextView) window.findViewById(R.id.tv_man);
        TextView tv_women = (TextView) window.findViewById(R.id.tv_women);
        TextView btn_cancel = (TextView) window.findViewById(R.id.cancel);

        tv_man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvGender.setText("男");
                // Each choice updates both the visible text and the sex code so they never
                // disagree; the dialog field is cleared so the next tap builds a new dialog.
                sex = "1";
                alertDialog.dismiss();
                alertDialog = null;
            }
        });
        tv_women.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvGender.setText("女");
                sex = "2";
                alertDialog.dismiss();
                alertDialog = null;
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                alertDialog = null;
            }
        });

    }

public void doUpdateInfoServer() {
    // A loading dialog covers the request, and each of the two callbacks dismisses it.
    LoadingDialogUtils.showDialog(this);
    String userUuid = PrefUtils.getString(this, "userUuid", "");
    String userId = PrefUtils.getString(this, "userId", "");
    Map<String, Object> mapHead = new HashMap<>();
    mapHead.put("nickName", mName);
    mapHead.put("sex", sex);
    // The birthday is read from the view, so it carries either the server value or the selector's
    // pick.
    mapHead.put("births", tvBirthday.getText().toString());
    mapHead.put("id", userId);
    Log.e("userUuid--->", mName + "--" + sex + "--" + tvBirthday.getText().toString());
    String jsonHead = buildRequestParams(mapHead);
    OkHttpUtils
            .postString()
            .url(AppConfig.server("http://203.0.113.1:8021/app/member/update.api"))
            .mediaType(MediaType.parse("application/json; charset=utf-8"))
            .addHeader("UUID", userUuid)
            .content(jsonHead).build()
            .execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e("rrrrrrrr", e.getMessage() + "------");
                    ToastUtils.showMyToast(MyInfoActivity.this, 1, "修改资料失败");
                    LoadingDialogUtils.dissmisDialog();
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("newsResponse", response + "------");
                    LoadingDialogUtils.dissmisDialog();
                    if (response != null) {
                        UpdateInfoBean updateInfoBean = new Gson().fromJson(response, UpdateInfoBean.class);
                        if (updateInfoBean != null) {
                            // On success, the nickname cached in preferences is taken from the
                            // displayed text, not from mName, and the activity is removed from
                            // exitApp's list.
                            if (updateInfoBean.getCode() == 200) {
                                PrefUtils.putString(MyInfoActivity.this, "userNickName", tvNickname.getText().toString().trim());
                                ToastUtils.showMyToast(MyInfoActivity.this, 0, "修改资料成功");
                                exitApp.removeActivity(MyInfoActivity.this);
                            } else {
                                if (updateInfoBean.getHttpCode() != 0) {
                                    int intCode = updateInfoBean.getHttpCode();
                                    // 401 opens LoginActivity, as in getServerInfo; other non-200
                                    // codes show nothing.
                                    if (intCode == 401) {
                                        showShortMsg("未登录或登录失效，请重新登录");
                                        StartActivityUtil.startActivityFromRight(MyInfoActivity.this, LoginActivity.class);
                                    }
                                }
                            }
                        }
                    }

                }
            });
}

    //打开需要打开Camera或者Gallary的列表
    public void showDialogToCamera() {
        // Uses the same bottom-sheet setup as the gender dialog, offering camera, gallery or
        // cancel.
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setWindowAnimations(R.style.DialogStyle);
        WindowManager m = window.getWindowManager();
        window.setGravity(Gravity.BOTTOM);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = d.getWidth();
        window.setAttributes(p);
        window.setContentView(R.layout.item_camera_phone);
        TextView takePhoto = (TextView) window.findViewById(R.id.takePhoto);
        TextView choosePhoto = (TextView) window.findViewById(R.id.choosePhoto);
        TextView btn_cancel = (TextView) window.findViewById(R.id.cancel);

        // 打开相机
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startCamera and startPick already dismiss the dialog they receive, so the
                // dismiss after each call acts on a dialog that is no longer showing.
                startCamera(alertDialog);
                alertDialog.dismiss();
            }
        });
        //打开相册
        choosePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPick(alertDialog);
                alertDialog.dismiss();
            }
        });
        //取消
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The request code picks the next step. A camera shot is read back from tempFile and a
        // gallery pick from the returned URI; both go to startPhotoZoom at 300, and the crop
        // result goes to setPicToView. The camera case needs no data because EXTRA_OUTPUT already
        // wrote the image to tempFile.
        switch (requestCode) {
            case PHOTO_CARMERA:
                startPhotoZoom(Uri.fromFile(tempFile), 300);
                break;
            case PHOTO_PICK:
                // 读取相册缩放图片
                if (data != null)
                    startPhotoZoom(data.getData(), 300);
                break;
            case PHOTO_CUT:
                // 处理结果
                if (data != null)
                    setPicToView(data);
                break;

        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 启动相机
     *
     * @param dialog
     */
    protected void startCamera(DialogInterface dialog) {
        dialog.dismiss();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("camerasensortype", 2); // 调用前置摄像头
        intent.putExtra("autofocus", true); // 自动对焦
        intent.putExtra("fullScreen", false); // 非全屏
        intent.putExtra("showActionIcons", false);
        // 指定调用相机拍照后照片的储存路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        startActivityForResult(intent, PHOTO_CARMERA);
    }

    /**
     * 启动相册
     *
     * @param dialog
     */
    protected void startPick(DialogInterface dialog) {
        dialog.dismiss();
        // ACTION_PICK over the external images URI lets the user choose a stored picture, whose
        // URI comes back in data.getData().
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(intent, PHOTO_PICK);
    }

    /**
     * 剪切图片
     *
     * @param uri
     * @param size 上传图片的大小
     */
    private void startPhotoZoom(Uri uri, int size) {
        // Asks a crop activity for a 1:1 frame scaled to size×size, so the value 300 gives a
        // 300×300 image. return-data requests the bitmap in the result extras under "data", which
        // setPicToView reads.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", true);

        // aspectX aspectY 是裁剪框宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, PHOTO_CUT);
    }

    /**
     * 裁剪完后同时上传图片
     *
     * @param picdata
     */
    private void setPicToView(Intent picdata) {
        Bundle bundle = picdata.getExtras();
        if (bundle != null) {
            Bitmap bmp = bundle.getParcelable("data");
            // The avatar is shown before saving and uploading, so it changes on screen even if
            // those fail; the upload starts only when saveCropPic set cropSaved.
            roundIcon.setImageBitmap(bmp);
            saveCropPic(bmp);
            if (cropSaved) {
                UpLoadImage();
            } else {
                ToastUtils.showMyToast(MyInfoActivity.this, 1, "头像保存失败");
            }

        }
    }

    /**
     * 将裁剪后的图片保存到临时文件
     *
     * @param bmp
     */
    private void saveCropPic(Bitmap bmp) {

        // The bitmap is encoded to PNG in memory, then those bytes overwrite tempFile. The quality
        // value 100 has no effect because PNG is lossless.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        FileOutputStream fis = null;

        try {

            bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);

            try {
                fis = new FileOutputStream(tempFile);
                fis.write(baos.toByteArray());
                fis.flush();
                cropSaved = true;
            } catch (Exception e) {
                // Any failure to open or write the file leaves cropSaved false, so setPicToView
                // shows a save-failure toast and skips the upload.
                cropSaved = false;
                e.printStackTrace();
            }


        } finally {

            // Both streams are closed in finally whether or not the write succeeded; a failure to
            // close is only logged.
            try {
                if (baos != null) {
                    baos.close();
                }
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public void UpLoadImage() {
        LoadingDialogUtils.showDialog(this);
        String userPhone = PrefUtils.getString(this, "userPhone", "");
        String userUuid = PrefUtils.getString(this, "userUuid", "");
        // Sends tempFile as the multipart field fileimg, with the stored phone number and the UUID
        // header, through the http field's send.
        RequestParams params = new RequestParams();
        params.addHeader("UUID", userUuid);
        params.addBodyParameter("fileimg", tempFile);//传图片
        params.addBodyParameter("phoneNumber", userPhone);
        Log.e("qqqqqqqqqqq", userPhone + "--" + tempFile + "--" + "http://203.0.113.1:8021/app/member/uploadimg.api");
        http.send(HttpRequest.HttpMethod.POST, AppConfig.server("http://203.0.113.1:8021/app/member/uploadimg.api"), params, new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("oppppppppppp", e.getMessage() + "----------");
                ToastUtils.showMyToast(MyInfoActivity.this, 1, "头像上传失败" + e.getMessage());
                LoadingDialogUtils.dissmisDialog();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.e("cesUploadResponse", responseInfo + "---" + responseInfo.result);

                Gson gson = new Gson();
                UpLoadInfoBean upLoadInfoBean = gson.fromJson(responseInfo.result, UpLoadInfoBean.class);

                if (upLoadInfoBean != null) {
                    // Unlike the other two responses, this code is compared as the string "200",
                    // not as a number.
                    if (upLoadInfoBean.getCode().equals("200")) {

                        ToastUtils.showMyToast(MyInfoActivity.this, 0, "恭喜您！头像上传成功");
                        LoadingDialogUtils.dissmisDialog();

                        List<UpLoadInfoBean.DataBean> upLoadList = upLoadInfoBean.getData();
                        // Each non-empty userPicture in the returned list is cached and loaded in
                        // order, so the last one ends up in preferences and on screen.
                        for (int i = 0; i < upLoadList.size(); i++) {
                            userPictureUrl = upLoadList.get(i).getUserPicture();
                            if (!TextUtils.isEmpty(userPictureUrl)) {
                                DownLoadImage(userPictureUrl);
                            }
                        }
                    } else {
                        LoadingDialogUtils.dissmisDialog();
                        // 401 opens LoginActivity; any other non-200 code shows a generic failure
                        // toast.
                        if (upLoadInfoBean.getHttpCode() != 0 && upLoadInfoBean.getHttpCode() == 401) {
                            showShortMsg("未登录或登录失效，请重新登录");
                            StartActivityUtil.startActivityFromRight(MyInfoActivity.this, LoginActivity.class);
                        } else {
                            ToastUtils.showMyToast(MyInfoActivity.this, 1, "上传失败，请检查网络");
                        }

                    }
                }

            }

        });
    }

    private TimeSelector timeSelector;
    private String birthTime;


    private CustomDatePicker customDatePicker1, customDatePicker2;
    private ShowPicSex sexPop;
    private File file;

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 保存用户头像地址，并加载图片显示到界面上
     *
     * @param userPictureUrl
     */
    public void DownLoadImage(String userPictureUrl) {
        // No file is fetched here: the relative path is cached under userPictureUrl, and
        // GlideUtils loads the host plus that path into the avatar view.
        Log.e("dddddddd", userPictureUrl + "----------");
        PrefUtils.putString(this, "userPictureUrl", userPictureUrl);
        GlideUtils.loadImageView(this, AppConfig.server("http://203.0.113.1/") + userPictureUrl, roundIcon, R.mipmap.holder_user);
    }

//动态授权
    private void checkPermission() {
        // Below API 23, permissions are granted at install, so the request runs only on newer
        // systems.
        String permisson1 = Manifest.permission.CAMERA;//拍照
        String permisson2 = Manifest.permission.WRITE_EXTERNAL_STORAGE;//sd卡写入
        String permisson3 = Manifest.permission.READ_EXTERNAL_STORAGE;//sd卡读取
        String[] permissonArray = new String[]{permisson1, permisson2,permisson3};

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissonArray,123);
        }
    }

    public static void showTipsDialog(final Context context) {
        // The negative button ends the whole process with System.exit(0); the positive button
        // opens this app's system settings page.
        new androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle("提示信息")
                .setMessage("当前应用缺少拍照权限，该功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        System.exit(0);
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings(context);
                    }
                }).show();
    }

    /**
     * 启动应用的设置
     *
     * @param context 上下文
     */
    private static void startAppSettings(final Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI targets the details page of this app rather than the general settings
        // list.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }


    public static final String ICON = "icon";
    public static final String ROOT = "BankRobot";

    /**
     * 获取图片目录 icon
     *
     * @return
     */
    public static File getIconDir() {
        return getDir(ICON);
    }

    /**
     * 获取SD卡上得英文文件夹是File
     *
     * @param cache
     * @return
     */
    public static File getDir(String cache) {

        // Builds <external storage>/BankRobot/<cache> when storage is mounted, otherwise <app
        // cache dir>/<cache>, and creates the directory if it is missing. For example,
        // getIconDir() yields a directory ending in BankRobot/icon on mounted storage.
        StringBuilder path = new StringBuilder();
        if (isSDAvailable()) {
            path.append(Environment.getExternalStorageDirectory().getAbsolutePath());
            path.append(File.separator);
            path.append(ROOT);
            path.append(File.separator);
            path.append(cache);
        } else {
            File filesDir = UiUtils.getContext().getCacheDir();
            path.append(filesDir.getAbsolutePath());
            path.append(File.separator);
            path.append(cache);
        }
        File file = new File(path.toString());
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * 存储卡是否可用
     *
     * @return
     */
    private static boolean isSDAvailable() {
        // Only MEDIA_MOUNTED counts, so read-only storage falls back to the cache directory.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ButterKnife.unbind clears the bound fields; the assignments after it set the clickable
        // ones to null a second time.
        ButterKnife.unbind(this);
        this.layoutTitleLeft = null;

        this.llNickname2 = null;
        this.llNickname = null;
        this.llUsername = null;
        this.llGender = null;
        this.llBirthday = null;
        this.btnSubmit = null;
    }
}
