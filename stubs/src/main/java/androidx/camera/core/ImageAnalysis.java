// Stand-in for CameraX's ImageAnalysis (camera-core 1.0.1, not served here): only what zxing-lite 2.1.1 calls.
package androidx.camera.core;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The analysis use case: the bound camera offers it each frame, which its analyzer gets on the
 * analyzer's executor; a frame that comes while the analyzer is still busy is dropped (the
 * keep-only-latest strategy, zxing-lite's).
 */
public final class ImageAnalysis extends UseCase {

    private final AtomicBoolean idle = new AtomicBoolean(true);
    private volatile Executor executor;
    private volatile Analyzer analyzer;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** The camera's side (not CameraX API): a new frame of the bound camera. */
    public void offer(ImageProxy frame) {
        Analyzer analyzer = this.analyzer;
        if (analyzer != null && idle.compareAndSet(true, false)) {
            executor.execute(() -> {
                try {
                    analyzer.analyze(frame);
                } finally {
                    idle.set(true);
                }
            });
        }
    }

    public static final class Builder {
        /**
         * The strategy is ignored; frames arriving while the analyzer is busy are always dropped,
         * even where CameraX would queue them.
         */
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
