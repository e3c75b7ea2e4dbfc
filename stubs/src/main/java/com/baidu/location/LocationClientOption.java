// Stand-in for Baidu location SDK's LocationClientOption (not served here): only the members this app calls.
package com.baidu.location;

/** The location settings; only the scan span (0 = one fix) and the address flag change what is given. */
public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy }

    int scanSpan;
    boolean needAddress;

    /**
     * Ignored here; Baidu's option turns GPS use on or off.
     */
    public void setOpenGps(boolean open) { }

    public void setCoorType(String type) { }

    public void setAddrType(String type) { needAddress = "all".equals(type) || needAddress; }

    public void setScanSpan(int span) { scanSpan = span; }

    public void setIsNeedAddress(boolean need) { needAddress = need; }

    public void setIsNeedLocationDescribe(boolean need) { }

    public void setIsNeedLocationPoiList(boolean need) { }

    public void setLocationMode(LocationMode mode) { }

    public void setLocationNotify(boolean notify) { }

    public void setIgnoreKillProcess(boolean ignore) { }

    public void SetIgnoreCacheException(boolean ignore) { }

    public void setEnableSimulateGps(boolean enable) { }
}
