// Stand-in for iflytek MSC's SpeechSynthesizer (not served here; speech needs iflytek's servers).
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/** A silent synthesizer: startSpeaking succeeds and reports begin and completion, playing nothing. */
public class SpeechSynthesizer {
    private final Map<String, String> parameters = new HashMap<>();

    /**
     * The init listener is never called here, while the iflytek SDK reports initialisation to it
     * through onInit.
     */
    public static SpeechSynthesizer createSynthesizer(Context context, Object initListener) {
        return new SpeechSynthesizer();
    }

    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            parameters.clear();
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public int startSpeaking(String text, final SynthesizerListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onSpeakBegin();
                listener.onCompleted(null);
            }
        });
        return ErrorCode.SUCCESS;
    }
}
