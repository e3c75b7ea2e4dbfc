package com.tt.travel_and.base.fileservice.upload.progress;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wraps a file body so every chunk written to the network is reported to the observer as bytes
 * sent against the total length.
 */
public class UploadFileRequestBody extends RequestBody {
    //实际的待包装请求体
    public RequestBody requestBody;
    //进度回调接口
    public FileUploadObserver<ResponseBody> observer;

    /**
     * 构造函数，赋值
     *
     * @param file         待上传的文件
     * @param observer 进度回调接口
     */
    public UploadFileRequestBody(File file, FileUploadObserver<ResponseBody> observer) {
        //对元请求体进行包装
        this.requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        this.observer = observer;
    }

    /**
     * 重写调用实际的请求体的contentType
     *
     * @return MediaType
     */
    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    /**
     * 重写调用实际的请求体的contentLength
     *
     * @return contentLength
     * @throws IOException 异常
     */
    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    /**
     * 重写进行写入
     *
     * @param sink BufferedSink
     * @throws IOException 异常
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // 在写入sink时，计算已上传的字节数，以此来更新进度。
        CountingSink countingSink = new CountingSink(sink);
        // 包装成BufferedSink
        BufferedSink bufferedSink = Okio.buffer(countingSink);
        // The wrapped body writes through the counting sink, so progress is reported per buffered
        // segment rather than once at the end.
        requestBody.writeTo(bufferedSink);
        //调用后必须把数据flush出去。
        bufferedSink.flush();
    }

    /**
     * CountingSink
     */
    public final class CountingSink extends ForwardingSink {
        // 当前写入字节数
        public long bytesWritten = 0L;

        /**
         * CountingSink
         *
         * @param sink 被包装的Sink
         */
        public CountingSink(Sink sink) {
            super(sink);
        }

        /**
         * 重写进行写入
         *
         * @param source    source
         * @param byteCount 写入字节数
         * @throws IOException 异常
         */
        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            // Counting happens after the delegate write succeeds, so a failed write throws before
            // progress is advanced.
            super.write(source, byteCount);
            // 当前写入字节数
            bytesWritten += byteCount;
            //整体的字节数，从contentLength()函数中获得
            if (null != observer) {
                // contentLength() is read on every chunk; for a file body the total stays fixed,
                // so the last report has bytesWritten equal to the total.
                observer.onProgressChange(bytesWritten, contentLength());
            }
        }
    }
}
