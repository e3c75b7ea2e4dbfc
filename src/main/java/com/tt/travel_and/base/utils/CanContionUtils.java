package com.tt.travel_and.base.utils;

/**
 * Both methods share one static lastClickTime, so a call to either one updates the timestamp the
 * other compares against; synchronized makes the read-compare-write atomic.
 */
public class CanContionUtils {

    public static long lastClickTime;

    //两次点击时间差小于spaceTime则返回true
    public synchronized static boolean canClickLess(int spaceTime) {
        long time = System.currentTimeMillis();
        // Every click updates lastClickTime here, so the next click is measured against this one.
        if ( time - lastClickTime < spaceTime) {
            lastClickTime = time;
            return true;
        }
        lastClickTime = time;
        return false;
    }

    //两次点击时间差大于spaceTime则返回true
    public synchronized static boolean canClickGreater(int spaceTime) {
        long time = System.currentTimeMillis();
        // With spaceTime 500 and the last accepted click at 1000 ms, a click at 1400 returns false
        // and one at 1501 returns true and becomes the new base.
        if (time - lastClickTime > spaceTime) {
            lastClickTime = time;
            return true;
        }
        return false;
    }
}
