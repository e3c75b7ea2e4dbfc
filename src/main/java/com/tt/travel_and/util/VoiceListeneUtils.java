/*
 * Speaks a piece of text aloud through the iFlytek cloud speech synthesizer. startHeCheng builds a
 * fresh synthesizer on each call, sets the voice, speed, pitch, volume, stream and audio-focus
 * parameters, then starts playback with the shared static listener mSynListener. Only a failure to
 * start is reported, by a toast. Every listener callback is empty, so progress, completion and
 * errors during playback are not acted on.
 */
package com.tt.travel_and.util;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

public class VoiceListeneUtils {
	
	/**
	 * The context must be able to show a toast, because that is the only way a start failure is
	 * reported.
	 */
	public static void startHeCheng (Context context,String recordResult) {
		//1。创建SpeechSynthesizer对象
		SpeechSynthesizer mTts = SpeechSynthesizer.createSynthesizer(context, null);
		//2.合成参数设置
        mTts.setParameter(SpeechConstant.PARAMS, null);
        mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
		// 设置在线合成发音人
        mTts.setParameter(SpeechConstant.VOICE_NAME,"xiaoyan");
		//设置合成语速
        mTts.setParameter(SpeechConstant.SPEED, "50");
		//设置合成音调
        mTts.setParameter(SpeechConstant.PITCH, "50");
		//设置合成音量
        mTts.setParameter(SpeechConstant.VOLUME, "80");
		//设置播放器音频流类型
        mTts.setParameter(SpeechConstant.STREAM_TYPE, "3");
	       // 设置播放合成音频打断音乐播放
        mTts.setParameter(SpeechConstant.KEY_REQUEST_FOCUS, "true");

       //3.开始合成
        int code = mTts.startSpeaking(recordResult, mSynListener);
        // startSpeaking returns a start code at once. Any non-success code gets a toast: the
        // missing-component code has its own message, and any other code is appended as a number
        // to the generic failure text.
        if(code != ErrorCode.SUCCESS){
        	if(code == ErrorCode.ERROR_COMPONENT_NOT_INSTALLED){
        		Toast.makeText(context, "语音组件未安装",Toast.LENGTH_LONG).show();
            }else {
            	Toast.makeText(context, "语音合成失败,错误码: " + code, Toast.LENGTH_LONG).show();
            }

        }
	}
	
	    //合成事件监听
		public static SynthesizerListener mSynListener = new SynthesizerListener() {
			
			@Override
			public void onSpeakResumed() {
				
			}
			
			@Override
			public void onSpeakProgress(int percent, int beginPos, int endPos) {
				
			}
			
			@Override
			public void onSpeakPaused() {
				
			}
			
			@Override
			public void onSpeakBegin() {
				
			}
			
			@Override
			public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
				
			}
			
			@Override
			public void onCompleted(SpeechError error) {
			}
			
			@Override
			public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
				
			}
	};

}
