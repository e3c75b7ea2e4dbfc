// Stand-in for CameraX's CameraSelector (camera-core 1.0.1, not served here): only what zxing-lite 2.1.1 calls.
package androidx.camera.core;

/** Picks the device's one camera (the stand-in device has no other). */
public final class CameraSelector {

    public static final class Builder {
        public CameraSelector build() {
            return new CameraSelector();
        }
    }
}
