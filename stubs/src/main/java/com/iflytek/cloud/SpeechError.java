// Stand-in for iflytek MSC's SpeechError (not served here): only the members this app calls.
package com.iflytek.cloud;

public class SpeechError extends Exception {
}
