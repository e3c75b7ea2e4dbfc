/*
 * Profile editing screen that shows the cached member's avatar and phone number. Tapping the phone
 * opens a confirmation dialog that leads to LoginChangePhoneActivity. Tapping the avatar opens the
 * photo chooser. The first returned photo is previewed and passed to compressAndUpload. On upload
 * success, the new URL is written into the cached MemberBean, a MembermsgEvent is posted, and the
 * URL is sent with mProfileService.uploadProfile, whose result callbacks take no action.
 */
package com.tt.travel_and.member.msg;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.tt.travel_and.R;
import com.tt.travel_and.base.fileservice.activity.BaseFileUploadActivity;
import com.tt.travel_and.base.fileservice.upload.bean.CommonFileBean;
import com.tt.travel_and.base.fileservice.upload.bean.UploadBean;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.TravelRequest;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.base.utils.UriUtils;
import com.tt.travel_and.base.utils.sp.TravelSpUtils;
import com.tt.travel_and.databinding.ActivityMemberMsgBinding;
import com.tt.travel_and.member.login.LoginChangePhoneActivity;
import com.tt.travel_and.member.login.bean.MemberBean;
import com.tt.travel_and.member.msg.event.MembermsgEvent;
import com.tt.travel_and.member.msg.service.ProfileService;

import java.util.ArrayList;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

/**
 * 会员信息页面
 */
public class MemberMsgActivity extends BaseFileUploadActivity<ActivityMemberMsgBinding> {

    /**
     * Tags the chooser request. onActivityResult previews and uploads only when the returning code
     * equals this value. The parameter there has the same name, hence this.requestCode.
     */
    public final int requestCode = 4642;
    @NetService("ProfileService")
    public ProfileService mProfileService;

    @Override
    public ActivityMemberMsgBinding attachBinding() {
        return ActivityMemberMsgBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("编辑资料");
        // The placeholder is shown until the cached avatar URL loads.
        Glide.with(activity).load(TravelSpUtils.getMemberMsg().getAvatar())
                .placeholder(R.mipmap.def_profile).into(binding.ivAvatar);

        binding.tvPhone.setText(TravelSpUtils.getMemberMsg().getMobile());

        // Method references keep each click handler in its own named method below.
        binding.ivAvatar.setOnClickListener(this::onAvatarClick);
        binding.tvPhone.setOnClickListener(this::showChangePhoneDialog);
    }

    private void showChangePhoneDialog(View v) {
        // Shows only a masked form of the cached number. The single positive button opens the
        // change-phone screen.
        new CircleDialog.Builder()
                .setRadius(15)
                .setWidth(0.8f)
                .setTitle("提示")
                .configTitle(this::styleTitle)
                .setText("您当前的手机号为" + SelfStringUtils.phoneMark(TravelSpUtils.getMemberMsg().getMobile()) + "，修改后您当前账号中的其他信息不变，下次需使用新的手机号登录")
                .configText(this::styleText)

                .setPositive("立即修改", this::onChangePhoneClick)
                .configPositive(this::stylePositiveButton)

                .show(getSupportFragmentManager());
    }

    //确定按钮
    private void stylePositiveButton(ButtonParams params) {
        // Styles the "立即修改" button text.
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.blue_3D7BFB);
    }

    //点击修改手机按钮
    private boolean onChangePhoneClick(View v) {
        // Returns true after starting the change-phone screen.
        goActivity(LoginChangePhoneActivity.class);
        return true;
    }

    //文本内容样式
    private void styleText(TextParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.gray_AEB7C8);
    }

    //标题样式
    private void styleTitle(TitleParams params) {
        params.textSize = 18;
        params.textColor = getResources().getColor(R.color.black_323854);
    }

    /**
     * 点击头像
     */
    private void onAvatarClick(View view) {
        showChooseDialog(requestCode);
    }

    /**
     * Left empty, so an uploadProfile failure is not acted on, and the avatar already updated
     * locally stays as it is.
     */
    @NetCallBack(value = "ProfileService", type = CallBackType.FAIL)
    public void getProfileServiceFail(String method, String... msg) {

    }

    /**
     * Left empty; the cache and event were already updated before this request was sent.
     */
    @NetCallBack(value = "ProfileService", type = CallBackType.SUC)
    public void getProfileServiceSuc(String method, BaseDataBean<Object> data) {

    }

    @Override
    public void fileUploadFai(String imgActionType) {
        // imgActionType is the value passed to compressAndUpload, here "PASSENGER_AVATAR".
        showUploadFailToast(imgActionType);
    }


    @Override
    public void fileUploadSuc(UploadBean uploadBean, String imgActionType) {

        //修改成功，更新最新信息
        MemberBean memberBean = TravelSpUtils.getMemberMsg();
        // With no cached member nothing is saved locally, but the event below is still posted and
        // the server request still sent.
        if (memberBean != null) {
            memberBean.setAvatar(uploadBean.getUrl());
            TravelSpUtils.putMemberMsg(memberBean);
        }
        //通知其他页面会员信息已更新
        EventBus.getDefault().post(new MembermsgEvent());


        // The body carries only the uploaded file's URL, built without encryption.
        TravelRequest mTravelRequest = new TravelRequest();
        mTravelRequest.put("url", uploadBean.getUrl());
        mProfileService.uploadProfile(mTravelRequest.getFinalRequetBodyNoEncrypt());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Called first so the base upload activity can handle its own results.
        super.onActivityResult(requestCode, resultCode, data);

        String facePhotoPath = null;
        Uri facePhotoUri = null;
        // A null Intent, as when the chooser is dismissed, skips everything. Only the first
        // selected photo is used.
        if (data != null) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            facePhotoPath = UriUtils.getFilePathFromURI(activity, resultPhotos.get(0).uri);
            facePhotoUri = resultPhotos.get(0).uri;

            CommonFileBean commonFileBean = new CommonFileBean();
            commonFileBean.setPath(facePhotoPath);
            commonFileBean.setUri(facePhotoUri);
            // The file bean is built before the check, but preview and upload run only for this
            // screen's request code, tagged "PASSENGER_AVATAR" so it returns as imgActionType in
            // the upload callbacks.
            if (requestCode == this.requestCode) {
                Glide.with(activity).load(facePhotoPath).into(binding.ivAvatar);
                compressAndUpload(commonFileBean, "PASSENGER_AVATAR");
            }

        }
    }
}
