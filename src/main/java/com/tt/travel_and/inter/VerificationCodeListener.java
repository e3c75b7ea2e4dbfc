/*
 * Callback delivering a type string through its one method, onVerificationCode.
 */
package com.tt.travel_and.inter;

/**
 * @描述 弹窗监听回调
 */
public interface VerificationCodeListener {
    void onVerificationCode(String type);


}
