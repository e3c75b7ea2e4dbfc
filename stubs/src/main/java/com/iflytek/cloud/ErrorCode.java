// Stand-in for iflytek MSC's ErrorCode (not served here): only the members this app calls.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    public static final int ERROR_COMPONENT_NOT_INSTALLED = 21002;
}
