package com.tt.travel_and.base.common.itf;

/**
 * Callback that carries no value, only the fact that something happened.
 */
public interface VoidCallBackListener {
    /**
     * Takes no arguments; the listener only learns that the event fired.
     */
    void voidCallBack();
}
