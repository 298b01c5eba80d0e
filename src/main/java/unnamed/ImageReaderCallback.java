/*
 * Reacts to new images on behalf of a ProcessingReader, according to mode. Mode 0 takes the latest
 * image under the processor's lock. It adds the image to the pending bundle only when the tag id
 * stored under the processor's key is one of the expected capture ids, and closes it otherwise.
 * Any other mode resets the pending bundle and calls closeIfDone under the lock, then notifies the
 * processor's listener outside it, on the listener executor when one is set.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ImageReaderCallback implements ImageAvailableListener {
    public final int mode;
    public final ProcessingReader processor;

    public ImageReaderCallback(ProcessingReader processor, int mode) {
        this.mode = mode;
        this.processor = processor;
    }

    @Override
    public final void onImageAvailable(ImageSource reader) {
        switch (mode) {
            case 0: {
                ProcessingReader processor = this.processor;
                Object lock = processor.lock;

                synchronized (lock) {
                    // Nothing is acquired once the processor has been closed.
                    if (!processor.closed) {
                        ImageFrame image;
                        try {
                            image = reader.acquireLatestImage();
                        } catch (IllegalStateException e) {
                            ComposeUtils.logError("ProcessingImageReader", "Failed to acquire latest image.", e);
                            return;
                        }
                        // A null image means there is nothing to add.
                        if (image == null) return;
                        ImageInfo imageInfo = image.getMetadata().getTagBundle();
                        String key = processor.tagBundleKey;
                        Integer tagId = (Integer) imageInfo.tags.get(key);
                        // An image with an unexpected id never joins the bundle, so it is closed
                        // here.
                        if (!processor.captureIdList.contains(tagId)) {
                            ComposeUtils.logWarning("ProcessingImageReader", "ImageProxyBundle does not contain this id: " + tagId);
                            image.close();
                            return;
                        }
                        processor.pendingBundle.addImage(image);
                    }
                }
                break;
            }
            default:
                ImageAvailableListener inputImageReader;
                Executor executor;

                // Listener and executor are captured under the lock, but the listener is called
                // only after the lock is released, so its callback never runs while the lock is
                // held.
                synchronized (this.processor.lock) {
                    ProcessingReader processor = this.processor;
                    inputImageReader = processor.listener;
                    executor = processor.listenerExecutor;
                    processor.pendingBundle.reset();
                    this.processor.closeIfDone();
                }

                if (inputImageReader != null) {
                    if (executor != null) {
                        executor.execute(new ListenerRunnable(19, this, inputImageReader));
                    } else {
                        inputImageReader.onImageAvailable(this.processor);
                    }
                }
                break;
        }
    }
}
