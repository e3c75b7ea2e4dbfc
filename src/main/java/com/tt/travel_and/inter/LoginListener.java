/*
 * Callback that hands its implementer a single type string through onSetting.
 */
package com.tt.travel_and.inter;

public interface LoginListener {
    void onSetting(String type);
}
