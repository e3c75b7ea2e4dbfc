// Stand-in for CameraX's MeteringPoint (camera-core 1.0.1, not served here): only what zxing-lite 2.1.1 calls.
package androidx.camera.core;

/** A point of the preview to focus on, in 0..1 of its width and height. */
public class MeteringPoint {

    final float x;
    final float y;

    MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
