/*
 * Holds one string, exitFlag, stored and returned without checks; null until set.
 */
package com.tt.travel_and.bean;

public class ExitLoginUserInfo {
    private String exitFlag;

    public String getExitFlag() {
        return exitFlag;
    }

    public void setExitFlag(String exitFlag) {
        this.exitFlag = exitFlag;
    }
}
