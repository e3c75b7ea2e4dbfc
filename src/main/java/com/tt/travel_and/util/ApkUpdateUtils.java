/*
 * Hands an apk download to Android's DownloadManager. The file is saved as title + ".apk" in the
 * app's external Downloads directory, and the notification stays visible until completion. For
 * example, title "v2" gives "v2.apk".
 */
package com.tt.travel_and.util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * Downloads a new version's apk with the system's download manager.
 */
public class ApkUpdateUtils {
    public static long download(Context context, String url, String title) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, title + ".apk");
        // Returns the download id that DownloadManager assigns, which callers can use to query the
        // download or match its completion.
        return manager.enqueue(request);
    }
}
