/*
 * Scans QR codes using the capture activity from the ZXing-based scanning library. getLayoutId
 * supplies the custom layout, and initCameraScan, after the base setup, hooks the close icon and
 * installs a QR-only analyzer restricted to a scan rectangle, with vibration and auto zoom. Scan
 * results go straight to the base class callback.
 */
package com.tt.travel_and.main;

import android.view.View;
import android.widget.ImageView;

import com.google.zxing.Result;
import com.king.zxing.CaptureActivity;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.analyze.MultiFormatAnalyzer;
import com.tt.travel_and.R;

public class QRCodeActivity extends CaptureActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_code;
    }

    @Override
    public void initCameraScan() {
        super.initCameraScan();
        ((ImageView) findViewById(R.id.iv_close_page)).setOnClickListener(this::onCloseClick);
        // 初始化解码配置
        DecodeConfig decodeConfig = new DecodeConfig();
        // Only QR codes are decoded, and only inside a rectangle scaled by 0.8 with zero vertical
        // and horizontal offsets, rather than across the full frame.
        decodeConfig.setHints(DecodeFormatManager.QR_CODE_HINTS)//设置解码格式
                .setFullAreaScan(false)//设置是否全区域识别
                .setAreaRectRatio(0.8f)//设置识别区域比例
                .setAreaRectVerticalOffset(0)//设置识别区域垂直方向偏移量
                .setAreaRectHorizontalOffset(0);//设置识别区域水平方向偏移量

        // 设置分析器
        getCameraScan().setVibrate(true)
                .setNeedAutoZoom(true)
                .setAnalyzer(new MultiFormatAnalyzer(decodeConfig));
    }

    private void onCloseClick(View v) {
        finish();
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        // Returning the base result keeps the library's default handling of a decoded code.
        return super.onScanResultCallback(result);
    }
}
