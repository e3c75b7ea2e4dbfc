package app.sensor;

import com.king.zxing.manager.AmbientLightManager;

/**
 * Static holder for light callbacks; the listener is never invoked here.
 */
public final class LightSensorHelper {
    // Default light-level callback: ignores the reading.
    public static void notifyLightLevel(AmbientLightManager.OnLightSensorEventListener listener, float lightLevel) {

    }
}
