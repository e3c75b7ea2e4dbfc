/*
 * Shows the app name and version, opens AppConfigActivity after a hidden tap sequence, and checks
 * for app updates. Taps on the icon and on two overlay views append digits to one shared buffer.
 * Only the last of those taps tests whether the buffer ends with unlockCode. Tapping the version
 * row asks aboutViewModel for update data. The observer registered in initView turns that result
 * into either a "latest version" prompt or a DownloadManager download, so it must be registered
 * before any click can deliver a result.
 */
package com.tt.travel_and.member.cus

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.manager.DownloadManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.tt.travel_and.R
import com.tt.travel_and.base.activity.BaseNetPresenterActivity
import com.tt.travel_and.base.mvvm.network.parseState
import com.tt.travel_and.base.net.bean.BaseDataBean
import com.tt.travel_and.base.netpresenter.NetManager
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit
import com.tt.travel_and.base.netpresenter.util.NetUtil
import com.tt.travel_and.databinding.ActivityAboutBinding
import com.tt.travel_and.main.bean.UpdateBean
import com.tt.travel_and.main.service.UpdateService
import com.tt.travel_and.member.cus.viewmodel.AboutViewModel

class AboutActivity : BaseNetPresenterActivity<ActivityAboutBinding>() {

    companion object {
        const val unlockCode = "1323113"
    }

    /**
     * Shared by appendTapCode and checkUnlockCode, it keeps growing across taps until a successful
     * match resets it.
     */
    private val tapBuffer: StringBuffer = StringBuffer()

    /**
     * 点击序列以暗码结尾时打开配置页
     */
    fun checkUnlockCode() {
        val tapCode:String = tapBuffer.toString()
        // Matching only the suffix lets stray earlier taps stay in the buffer without blocking the
        // unlock, and clearing it afterwards means the next unlock needs the whole sequence again.
        if (tapCode.endsWith(unlockCode)){
            tapBuffer.setLength(0)
            ActivityUtils.startActivity(AppConfigActivity::class.java)
        }
    }

    /**
     * 追加点击对应的数字
     */
    fun appendTapCode(code:String){
        tapBuffer.append(code)
    }

    override fun attachBinding(): ActivityAboutBinding {
        return ActivityAboutBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {

        initGoBack()
        setBarTitle("关于")
        bindClickListeners()

        aboutViewModel.updateAppDate.observe(this) { resultState ->
            parseState(resultState,{
                LogUtils.d("数据。。。")
                // A null result or an empty download URL means the server offered no update.
                if(it == null || StringUtils.isEmpty(it.getDownloadUrl())){
                    showMsgPrompt("已经是最新版本", "确定")
                    return@parseState
                }
                val downloadUrl:String = it.getDownloadUrl()
                // Only URLs ending in .apk start a download, and any other link gets the same
                // "latest version" prompt.
                if(!downloadUrl.endsWith(".apk")){
                    showMsgPrompt("已经是最新版本", "确定")
                    return@parseState
                }
                val manager = DownloadManager.getInstance(activity)
                // Forced upgrade is on only when mustUpgrade is exactly the string "1", and any
                // other value leaves the update optional.
                val updateConfiguration: UpdateConfiguration = UpdateConfiguration()
                    //输出错误日志
                    .setEnableLog(false)
                    //设置是否显示通知栏进度
                    .setShowNotification(true)
                    //设置是否提示后台下载toast
                    .setShowBgdToast(true)
                    //设置强制更新
                    .setForcedUpgrade(it.getMustUpgrade() == "1")
                    //设置按钮的颜色
                    .setDialogButtonColor(ColorUtils.getColor(R.color.blue_3D7BFB))
                    //设置按钮的字体颜色
                    .setDialogButtonTextColor(ColorUtils.getColor(R.color.white_FFFFFF))
                // The APK is saved under a fixed file name, and the server's version number string
                // is converted with toInt to give the version code.
                manager.setApkName("travel_driver.apk")
                    .setApkUrl(it.getDownloadUrl())
                    .setSmallIcon(R.mipmap.app_logo)
                    .setConfiguration(updateConfiguration)
                    .setApkVersionCode(it.getVersionNum().toInt())
                    .setApkVersionName(it.getVersionName())
                    .setApkDescription(it.getUpdateContent())
                    .download()
            }, {
                // The error branch shows the message carried by the failed result.
                showMsgPrompt(it.errorMsg, "确定")
            })
        }
    }

    override fun initAppInfo(intent: Intent) {
        val version:String? = AppUtils.getAppInfo()?.versionName
        val name:String? = AppUtils.getAppInfo()?.name
        (binding as ActivityAboutBinding).tvAboutAppVersion.text = "${name}版本号:${version}"
    }

    fun bindClickListeners() {
        with(binding as ActivityAboutBinding) {
            ivAboutAppIcon.setOnClickListener {
                appendTapCode("2")
            }

            vAboutAppIconClick1.setOnClickListener {
                appendTapCode("1")
            }

            vAboutAppIconClick2.setOnClickListener {
                // Only this view runs the check, so a matching sequence must end on its digit,
                // while taps on the other two views only accumulate.
                appendTapCode("3")
                checkUnlockCode()
            }

            rlAboutVersionUpdate.setOnClickListener {
                aboutViewModel.getUpdateApp()
            }
        }
    }

    /**
     * Sends the update request straight through UpdateService with the installed version code. It
     * shows a loading dialog that both onSuc and onFail dismiss.
     */
    fun checkUpdate(){
        showLoading("请求网络中")
        RxJavaNetUnit<Any>().setObservable(NetManager().baseRetrofit.create(UpdateService::class.java).update("1", "2", AppUtils.getAppVersionCode().toString()))
            .request(object : BaseObserver<BaseDataBean<UpdateBean>>() {
                override fun onSuc(bean: BaseDataBean<UpdateBean>?) {
                    dismissLoading()
                    val updateInfo: UpdateBean? = NetUtil.converObj(bean)
                }

                override fun onFail(vararg e: String?) {
                    dismissLoading()
                }
            })
    }

    /**
     * Created lazily by viewModels() and scoped to this activity, so the observer in initView and
     * the version-row click share one instance.
     */
    val aboutViewModel: AboutViewModel by viewModels()

    override fun initData() {
        initBaseData()
    }

}
