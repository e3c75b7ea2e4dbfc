/*
 * Same shape as LoginListener: one onSetting method taking a type string.
 */
package com.tt.travel_and.inter;

public interface SettingListener {
    void onSetting(String type);
}
