// Stand-in for CameraX's FocusMeteringAction (camera-core 1.0.1, not served here): only what zxing-lite 2.1.1 calls.
package androidx.camera.core;

/** A focus on one metering point. */
public final class FocusMeteringAction {

    final MeteringPoint point;

    FocusMeteringAction(MeteringPoint point) {
        this.point = point;
    }

    public static class Builder {
        private final MeteringPoint point;

        public Builder(MeteringPoint point) {
            this.point = point;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(point);
        }
    }
}
