// Stand-in for CameraX's ImageProxy (camera-core 1.0.1, not served here): only what zxing-lite 2.1.1 calls.
package androidx.camera.core;

import java.nio.ByteBuffer;

/** A camera frame; for ImageFormat.YUV_420_888 plane 0 is its luminance (Y), one byte a pixel. */
public interface ImageProxy extends AutoCloseable {

    interface PlaneProxy {
        ByteBuffer getBuffer();
    }

    int getFormat();

    int getWidth();

    int getHeight();

    PlaneProxy[] getPlanes();

    @Override
    void close();
}
