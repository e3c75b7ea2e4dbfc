// Stand-in for azhon AppUpdate's OnDownloadListener (not served here): only the members this app implements.
package com.azhon.appupdate.listener;

import java.io.File;

/**
 * Told about the apk download, on the main thread.
 */
public interface OnDownloadListener {

    void start();

    /**
     * max is the apk's size in bytes (-1 when the server does not say), progress the bytes received.
     */
    void downloading(int max, int progress);

    void done(File apk);

    /**
     * The user declined the update.
     */
    void cancel();

    void error(Exception e);
}
