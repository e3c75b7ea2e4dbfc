// Stand-in for azhon AppUpdate's DownloadManager (not served here): only the members this app calls.
package com.azhon.appupdate.manager;

import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.pm.PackageInfoCompat;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Offers a newer apk in a dialog and, on "升级", downloads it with OkHttp into the app's external
 * cache dir (or its cache dir) under the apk name.
 */
public final class DownloadManager {

    private static final String TAG = "AppUpdate";
    private static final String CHANNEL_ID = "appUpdate";
    private static final int NOTIFICATION_ID = 0x5550;
    private static DownloadManager instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private String apkName;
    private String apkUrl;
    private int smallIcon;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private int apkVersionCode;
    private String apkVersionName = "";
    private String apkDescription = "";

    private DownloadManager() {
    }

    /**
     * One manager for the app; the context (an activity, as it shows the dialog) is the latest one given.
     */
    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        instance.context = context;
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    /**
     * Shows the update dialog when the apk's version code is above the installed one.
     */
    public void download() {
        long installed;
        try {
            installed = PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            installed = 0;
        }
        if (apkVersionCode <= installed) {
            log("installed version " + installed + " is not older than " + apkVersionCode);
            return;
        }
        showDialog();
    }

    private void showDialog() {
        boolean forced = configuration.isForcedUpgrade();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (configuration.getDialogImage() != 0) {
            ImageView image = new ImageView(context);
            image.setAdjustViewBounds(true);
            image.setImageResource(configuration.getDialogImage());
            content.addView(image);
        }
        TextView description = new TextView(context);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        description.setPadding(padding, padding / 2, padding, 0);
        description.setText(apkDescription);
        content.addView(description);

        // This stub builds a plain AlertDialog with fixed Chinese texts, not the library's own
        // update dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + apkVersionName)
                .setView(content)
                .setCancelable(!forced)
                .setPositiveButton("升级", null);
        if (!forced) {
            builder.setNegativeButton("取消", (dialog, which) -> {
                OnDownloadListener listener = configuration.getOnDownloadListener();
                if (listener != null) {
                    listener.cancel();
                }
            });
        }
        AlertDialog dialog = builder.show();

        Button upgrade = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            Button button = dialog.getButton(which);
            if (button == null) {
                continue;
            }
            if (configuration.getDialogButtonColor() != 0) {
                button.setBackgroundColor(configuration.getDialogButtonColor());
            }
            if (configuration.getDialogButtonTextColor() != 0) {
                button.setTextColor(configuration.getDialogButtonTextColor());
            }
        }
        // Set after show() so that a forced upgrade keeps its dialog open to show the progress.
        upgrade.setOnClickListener(v -> {
            if (forced) {
                upgrade.setEnabled(false);
                startDownload(upgrade);
            } else {
                dialog.dismiss();
                if (configuration.isShowBgdToast()) {
                    Toast.makeText(context, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
                }
                startDownload(null);
            }
        });
    }

    /**
     * Downloads on a background thread; the listener, the button and the notification are updated on
     * the main thread.
     */
    private void startDownload(Button progressButton) {
        Context app = context.getApplicationContext();
        File dir = app.getExternalCacheDir() != null ? app.getExternalCacheDir() : app.getCacheDir();
        File apk = new File(dir, apkName);
        OnDownloadListener listener = configuration.getOnDownloadListener();
        String url = apkUrl;
        log("downloading " + url + " to " + apk);
        if (listener != null) {
            listener.start();
        }
        notifyProgress(app, "正在下载新版本", 0, true);

        // This stub downloads on a plain thread, while the library does the download in its own
        // service.
        new Thread(() -> {
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                ResponseBody body = response.body();
                int max = (int) body.contentLength();
                int progress = 0;
                int lastStep = -1;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        progress += read;
                        // One report per percent, or per MiB when the size is unknown.
                        int step = max > 0 ? (int) (progress * 100L / max) : progress >> 20;
                        if (step != lastStep) {
                            lastStep = step;
                            int current = progress;
                            mainHandler.post(() -> onProgress(app, listener, progressButton, max, current));
                        }
                    }
                }
                // On success this stub only reports the file, unlike the library, which by default
                // goes on to open the install screen for the apk.
                mainHandler.post(() -> {
                    log("downloaded " + apk);
                    notifyProgress(app, "新版本下载完成", -1, false);
                    if (progressButton != null) {
                        progressButton.setText("下载完成");
                    }
                    if (listener != null) {
                        listener.done(apk);
                    }
                });
            } catch (IOException e) {
                apk.delete();
                mainHandler.post(() -> {
                    log("download failed: " + e);
                    notifyProgress(app, "新版本下载失败", -1, false);
                    if (progressButton != null) {
                        progressButton.setEnabled(true);
                        progressButton.setText("重试");
                    }
                    if (listener != null) {
                        listener.error(e);
                    }
                });
            }
        }, TAG).start();
    }

    private void onProgress(Context app, OnDownloadListener listener, Button progressButton, int max, int progress) {
        int percent = max > 0 ? (int) (progress * 100L / max) : 0;
        notifyProgress(app, "正在下载新版本", percent, max <= 0);
        if (progressButton != null) {
            progressButton.setText(max > 0 ? "下载中 " + percent + "%" : "下载中…");
        }
        if (listener != null) {
            listener.downloading(max, progress);
        }
    }

    /**
     * percent -1 posts the notification without a progress bar.
     */
    private void notifyProgress(Context app, String text, int percent, boolean indeterminate) {
        if (!configuration.isShowNotification()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            app.getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "应用更新", NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(app, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(apkName)
                .setContentText(text)
                .setOnlyAlertOnce(true);
        if (percent >= 0) {
            builder.setProgress(100, percent, indeterminate).setOngoing(true);
        } else {
            builder.setAutoCancel(true);
        }
        NotificationManagerCompat.from(app).notify(NOTIFICATION_ID, builder.build());
    }

    private void log(String message) {
        if (configuration.isEnableLog()) {
            Log.d(TAG, message);
        }
    }
}
