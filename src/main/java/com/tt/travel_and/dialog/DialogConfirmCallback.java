/*
 * Button hooks that DialogFragmentCommon calls on each tap; any dismissing is up to the
 * implementer.
 */
package com.tt.travel_and.dialog;

public interface DialogConfirmCallback {
    void leftCallback();

    void rightCallback();
}
