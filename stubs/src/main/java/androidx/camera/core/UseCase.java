// Stand-in for CameraX's UseCase (camera-core 1.0.1, not served here): the base of what is bound to the camera.
package androidx.camera.core;

public abstract class UseCase {
}
