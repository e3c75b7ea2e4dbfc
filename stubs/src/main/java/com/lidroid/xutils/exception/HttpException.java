// Stand-in for lidroid xUtils 2's HttpException (not served here): only the members this app calls.
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
