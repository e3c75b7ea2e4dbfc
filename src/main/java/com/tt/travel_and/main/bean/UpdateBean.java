package com.tt.travel_and.main.bean;

import androidx.annotation.Keep;

/**
 * The newest app version: its number and name, what changed, where to download it, and whether
 * the upgrade is forced ("1").
 */
@Keep
public class UpdateBean {
    /**
     * Text, so compare versions as parsed numbers. Compared as text, "10" sorts before "9".
     */
    private String versionNum;
    private String versionName;
    private String updateContent;
    private String downloadUrl;
    /**
     * Only "1" forces the upgrade. Any other value, null included, leaves it optional.
     */
    private String mustUpgrade;

    public String getVersionNum() {
        return versionNum;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getMustUpgrade() {
        return mustUpgrade;
    }
}
