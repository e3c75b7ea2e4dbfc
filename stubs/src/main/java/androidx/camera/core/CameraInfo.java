// Stand-in for CameraX's CameraInfo (camera-core 1.0.1, not served here): only what zxing-lite 2.1.1 calls.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {

    /** 1 while the torch is on, 0 while off (TorchState.ON / OFF). */
    LiveData<Integer> getTorchState();

    LiveData<ZoomState> getZoomState();

    boolean hasFlashUnit();
}
