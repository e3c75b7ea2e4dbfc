// Stand-in for CameraX's ZoomState (camera-core 1.0.1, not served here): only what zxing-lite 2.1.1 calls.
package androidx.camera.core;

public interface ZoomState {

    float getZoomRatio();

    float getMaxZoomRatio();

    float getMinZoomRatio();

    float getLinearZoom();
}
