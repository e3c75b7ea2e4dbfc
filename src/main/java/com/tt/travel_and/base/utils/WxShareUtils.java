package com.tt.travel_and.base.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享: shares a web page link to a WeChat chat through the WeChat OpenSDK.
 */
public class WxShareUtils {

    /** The app's WeChat AppID, as registered for payment too. */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /** Side of the square thumbnail sent with the link (WeChat limits thumbnails to 32 KB). */
    private static final int THUMB_SIZE = 120;

    private static volatile WxShareUtils instance;

    private WxShareUtils() {
    }

    public static WxShareUtils getInstance() {
        if (instance == null) {
            synchronized (WxShareUtils.class) {
                if (instance == null) {
                    instance = new WxShareUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Opens WeChat to send the link as a card with the title, description and a thumbnail of the
     * bitmap (may be null); tells the user when WeChat is not installed.
     */
    public void shareUrl(Activity activity, String url, String title, String description, Bitmap thumb) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showLong("您还未安装微信客户端");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        if (thumb != null) {
            // JPEG has no transparency, so the logo is put on white first.
            Bitmap scaled = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
            Bitmap opaque = Bitmap.createBitmap(THUMB_SIZE, THUMB_SIZE, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(opaque);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(scaled, 0, 0, null);
            message.thumbData = ImageUtils.bitmap2Bytes(opaque, Bitmap.CompressFormat.JPEG, 85);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
