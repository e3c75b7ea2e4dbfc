// Stand-in for CameraX's Camera (camera-core 1.0.1, not served here): only what zxing-lite 2.1.1 calls.
package androidx.camera.core;

/** A bound camera: its controls and its state. */
public interface Camera {

    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
