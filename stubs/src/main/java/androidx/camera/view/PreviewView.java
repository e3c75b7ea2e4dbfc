// Stand-in for CameraX's PreviewView (camera-view 1.0.0-alpha27, not served here): only what zxing-lite 2.1.1 calls.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;

/** The camera preview's view: black, as the stand-in camera draws no preview into it. */
public class PreviewView extends FrameLayout {

    /**
     * An empty provider: CameraX's own provider hands the camera a surface, while this one takes
     * no frames.
     */
    private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {
    };

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public MeteringPointFactory getMeteringPointFactory() {
        return new MeteringPointFactory(getWidth(), getHeight());
    }
}
