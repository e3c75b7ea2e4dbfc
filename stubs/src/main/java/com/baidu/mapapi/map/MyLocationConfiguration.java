// Stand-in for Baidu map SDK's MyLocationConfiguration (not served here): only the members this app calls.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    public enum LocationMode { }
}
