/*
 * Callback with two no-argument hooks, callBack1 and callBack2, for dialog results.
 */
package com.tt.travel_and.inter;

public interface DialogCallBackListener {

    void callBack1();

    void callBack2();
}
