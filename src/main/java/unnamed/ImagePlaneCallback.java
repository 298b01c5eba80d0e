/*
 * Callback and holder whose behaviour depends on kind, and whose target changes type with kind.
 * With an Image.Plane target, the accessors return its buffer and strides. As a ResultListener,
 * kind 0 runs a ProcessingReader's processor on success and ignores failures, while other kinds
 * store a delivered Surface and log failures. The int, set and config constructors give a
 * LinkedHashSet, a copied set or a MutableConfig target.
 */
package unnamed;

import android.media.Image;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class ImagePlaneCallback implements ResultListener {
    /**
     * Every method casts target according to kind, so the two must be set together.
     */
    public int kind;
    public Object target;

    public ImagePlaneCallback(Object proxy, int id) {
        this.kind = id;
        this.target = proxy;
    }

    public final ByteBuffer buffer() {
        return ((Image.Plane) this.target).getBuffer();
    }

    public final int pixelStride() {
        return ((Image.Plane) this.target).getPixelStride();
    }

    public final int rowStride() {
        return ((Image.Plane) this.target).getRowStride();
    }

    @Override
    public final void onFailure(Throwable th) {
        switch (this.kind) {
            case 0:
                break;
            default:
                ComposeUtils.warn("ProcessingSurfaceTextur", "Failed to extract Listenable<Surface>.", th);
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                ProcessingReader reader;
                ImageBundle bundle;
                ErrorListener errorListener;
                Executor executor;
                // Only the flags and references are read under the lock, and nothing is processed
                // once the reader is closed.
                synchronized (((ProcessingReader) this.target).lock) {
                    reader = (ProcessingReader) this.target;
                    if (reader.closed) {
                        return;
                    }
                    reader.processing = true;
                    bundle = reader.bundle;
                    errorListener = reader.errorListener;
                    executor = reader.errorExecutor;
                }
                // The processor runs outside the lock, so the lock is not held for the whole
                // processing step.
                try {
                    reader.processor.process(bundle);
                } catch (Exception e) {
                    // On failure the bundle is reset under the lock, and the error is posted to
                    // the listener only when both the listener and the executor were set.
                    synchronized (((ProcessingReader) this.target).lock) {
                        ((ProcessingReader) this.target).bundle.reset();
                        if (errorListener != null && executor != null) {
                            executor.execute(new TaskRunnable(20, errorListener, e));
                        }
                    }
                }
                ProcessingReader current;
                // processing is cleared under the lock, and finishProcessing runs after the lock
                // is released.
                synchronized (((ProcessingReader) this.target).lock) {
                    current = (ProcessingReader) this.target;
                    current.processing = false;
                }
                current.finishProcessing();
                return;
            default:
                Surface surface = (Surface) obj;
                // The Surface is stored under key 1 while the processor's lock is held.
                synchronized (((SurfaceTextureProcessor) this.target).lock) {
                    ((SurfaceTextureProcessor) this.target).surfaces.put(1, surface);
                }
                return;
        }
    }

    public ImagePlaneCallback(int modifierIdentity) {
        kind = modifierIdentity;
        // Kind 3 builds a fresh config, kind 6 leaves target null, and every other kind starts
        // with an empty LinkedHashSet.
        if (modifierIdentity != 3) {
            if (modifierIdentity != 6) {
                target = new LinkedHashSet();
            }
        } else {
            initConfig(MutableConfig.create());
        }
    }

    public ImagePlaneCallback(LinkedHashSet selectors) {
        kind = 2;
        // Copies the given set, so later changes to the caller's set do not reach this one.
        target = new LinkedHashSet(selectors);
    }

    public ImagePlaneCallback(MutableConfig config) {
        initConfig(config);
    }

    // Shared setup for the configuration-backed variant
    private void initConfig(MutableConfig config) {
        kind = 3;
        target = config;
        ConfigOption descriptor = TargetConfigOptions.OPTION_TARGET_CLASS;
        Object configured = null;
        // A missing option shows up as IllegalArgumentException and is treated as unset.
        try {
            configured = config.retrieveOption(descriptor);
        } catch (IllegalArgumentException ignored) {
        }

        Class<?> resultClass = (Class<?>) configured;
        // A configured target class other than TargetUseCase is rejected; null or TargetUseCase
        // passes, and TargetUseCase is then written back.
        if (resultClass != null && !resultClass.equals(TargetUseCase.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + resultClass);
        }

        ((MutableConfig) this.target).insertOption(TargetConfigOptions.OPTION_TARGET_CLASS, TargetUseCase.class);

        ReadableConfig innerConfig = (MutableConfig) this.target;
        ConfigOption key = TargetConfigOptions.OPTION_TARGET_NAME;
        innerConfig.getClass();

        Object className = null;
        try {
            className = innerConfig.retrieveOption(key);
        } catch (IllegalArgumentException ignored) {
        }

        // When no name is set, one is generated from TargetUseCase's canonical name, a dash and a
        // random UUID, so each such config gets a distinct name.
        if (className == null) {
            String uniqueName = TargetUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
            ((MutableConfig) this.target).insertOption(TargetConfigOptions.OPTION_TARGET_NAME, uniqueName);
        }
    }
}
