/*
 * Keeps at most one image in flight and one newer image waiting, closing each frame it does not
 * keep. offerImage, under lock, closes frames that arrive before started is set, starts processing
 * the first frame as pendingImage, and while that one is pending keeps only a frame with a later
 * timestamp in latestImage. release closes and clears that waiting frame.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class LatestImageHolder
extends CallbackHandlerBase {
    public PendingImage pendingImage;
    public ImageFrame latestImage;
    /**
     * Guards pendingImage and latestImage; offerImage and release both hold it for their whole
     * body.
     */
    public final Object lock = new Object();
    public final Executor executor;

    public LatestImageHolder(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final ImageFrame getImage(ImageReaderProxy imageReaderProxy) {
        return imageReaderProxy.acquireNextImage2();
    }

    @Override
    public final void release() {
        try {
            synchronized (lock) {
                AutoCloseable imageFrame = this.latestImage;
                if (imageFrame != null) {
                    imageFrame.close();
                    this.latestImage = null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void offerImage(ImageFrame imageFrame) {
        try {
            synchronized (lock) {
                if (started) {
                    if (pendingImage != null) {
                        // Example: with the pending image at timestamp 100, a frame at 90 or 100
                        // is closed, while one at 120 closes any earlier waiting frame and takes
                        // its place.
                        if (imageFrame.getImageInfo().getTimestamp() <= pendingImage.image.getImageInfo().getTimestamp()) {
                            imageFrame.close();
                        } else {
                            AutoCloseable previousImage = this.latestImage;
                            if (previousImage != null) {
                                previousImage.close();
                            }
                            this.latestImage = imageFrame;
                        }
                        return;
                    }
                    PendingImage pending = new PendingImage(imageFrame, this);
                    pendingImage = pending;
                    ListenableFuture future = createFuture(pending);
                    MultiTypeHolder3 onDone = new MultiTypeHolder3(pending, 24);
                    DirectExecutor directExecutor = ComposableSingletons5.directExecutor();
                    future.addListener(new TaskRunnable3(0, future, onDone), directExecutor);
                    return;
                }
                imageFrame.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
