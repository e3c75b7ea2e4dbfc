// Stand-in for CameraX's ProcessCameraProvider (camera-lifecycle 1.0.1, not served here): only what zxing-lite 2.1.1 calls.
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The device's camera. It sees the picture that a run or test shows it with {@link #setPicture}
 * (none: it sees nothing and gives no frames). While use cases are bound, until unbindAll, it
 * offers each bound ImageAnalysis a YUV_420_888 frame of that picture every 50 ms (its luminance
 * as plane 0, neutral chroma). The camera's torch and zoom keep the state they are set to.
 */
public final class ProcessCameraProvider {

    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private static final float MAX_ZOOM = 8f;
    private static final ScheduledExecutorService CLOCK = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "camera");
        thread.setDaemon(true);
        return thread;
    });
    private static volatile ImageProxy sight;

    private final List<ImageAnalysis> analyses = new CopyOnWriteArrayList<>();
    private ScheduledFuture<?> frames;

    /** What the camera sees from now on (null: nothing). */
    public static void setPicture(Bitmap picture) {
        if (picture == null) {
            sight = null;
            return;
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] argb = new int[width * height];
        picture.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] luminance = new byte[argb.length];
        for (int i = 0; i < argb.length; i++) {
            luminance[i] = (byte) ((299 * Color.red(argb[i]) + 587 * Color.green(argb[i])
                    + 114 * Color.blue(argb[i])) / 1000);
        }
        sight = new Frame(luminance, width, height);
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return done(INSTANCE);
    }

    /**
     * The owner and selector are ignored and nothing follows the owner's lifecycle, whereas
     * CameraX binds the use cases to that lifecycle and stops them when it ends.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageAnalysis) {
                analyses.add((ImageAnalysis) useCase);
            }
        }
        if (frames == null) {
            frames = CLOCK.scheduleWithFixedDelay(this::frame, 0, 50, TimeUnit.MILLISECONDS);
        }
        return new Device();
    }

    public void unbindAll() {
        if (frames != null) {
            frames.cancel(false);
            frames = null;
        }
        analyses.clear();
    }

    private void frame() {
        ImageProxy frame = sight;
        if (frame == null) {
            return;
        }
        for (ImageAnalysis analysis : analyses) {
            analysis.offer(frame);
        }
    }

    private static <T> ListenableFuture<T> done(T value) {
        return CallbackToFutureAdapter.getFuture(completer -> completer.set(value));
    }

    /** A frame of the picture; each read of its planes starts at their first byte. */
    private static final class Frame implements ImageProxy {
        private final byte[] luminance;
        private final byte[] chroma;
        private final int width;
        private final int height;

        Frame(byte[] luminance, int width, int height) {
            this.luminance = luminance;
            this.width = width;
            this.height = height;
            chroma = new byte[((width + 1) / 2) * ((height + 1) / 2)];
            Arrays.fill(chroma, (byte) 128);
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return new PlaneProxy[] {() -> ByteBuffer.wrap(luminance).asReadOnlyBuffer(),
                    () -> ByteBuffer.wrap(chroma).asReadOnlyBuffer(), () -> ByteBuffer.wrap(chroma).asReadOnlyBuffer()};
        }

        /**
         * Closing does nothing here, unlike CameraX, where close releases the image back to the
         * camera.
         */
        @Override
        public void close() {
        }
    }

    /** The bound camera (with a flash unit); its state, read on the main thread as LiveData. */
    private static final class Device implements Camera, CameraControl, CameraInfo {
        private final MutableLiveData<Integer> torch = new MutableLiveData<>(0);
        private final MutableLiveData<ZoomState> zoom = new MutableLiveData<>(zoom(1f));

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean on) {
            torch.setValue(on ? 1 : 0);
            return done(null);
        }

        @Override
        public ListenableFuture<Void> setZoomRatio(float ratio) {
            // No range check: CameraX fails the returned future for a ratio outside the minimum to
            // maximum range, while this stub stores any ratio.
            zoom.setValue(zoom(ratio));
            return done(null);
        }

        @Override
        public ListenableFuture<Void> setLinearZoom(float linearZoom) {
            return setZoomRatio(1f + linearZoom * (MAX_ZOOM - 1f));
        }

        /** A still picture is always in focus. */
        @Override
        public ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action) {
            // Does nothing and completes at once, whereas CameraX runs focus and metering on the
            // device.
            return done(null);
        }

        @Override
        public LiveData<Integer> getTorchState() {
            return torch;
        }

        @Override
        public LiveData<ZoomState> getZoomState() {
            return zoom;
        }

        @Override
        public boolean hasFlashUnit() {
            // Always true here, whereas CameraX reports whether the selected camera actually has a
            // flash.
            return true;
        }

        private static ZoomState zoom(float ratio) {
            return new ZoomState() {
                @Override
                public float getZoomRatio() {
                    return ratio;
                }

                @Override
                public float getMaxZoomRatio() {
                    return MAX_ZOOM;
                }

                @Override
                public float getMinZoomRatio() {
                    return 1f;
                }

                @Override
                public float getLinearZoom() {
                    return (ratio - 1f) / (MAX_ZOOM - 1f);
                }
            };
        }
    }
}
