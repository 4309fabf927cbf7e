/*
 * ImageReader listener that, on each image-available callback, submits a SessionCommandTask for
 * the owner and listener to the executor unless the owner's flag is set.
 */
package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageReaderCallback
implements ImageReader.OnImageAvailableListener {
    public final MultiRoleHolder2 owner;
    public final Executor executor;
    public final FrameListener listener;

    public ImageReaderCallback(MultiRoleHolder2 multiRoleHolder2, Executor executor, FrameListener frameListener) {
        this.owner = multiRoleHolder2;
        this.executor = executor;
        this.listener = frameListener;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        MultiRoleHolder2 multiRoleHolder2 = this.owner;
        Executor executor = this.executor;
        FrameListener frameListener = this.listener;
        // The flag test and the submit both run while holding owner.secondary, so they cannot
        // interleave with other code that holds that lock.
        synchronized (multiRoleHolder2.secondary) {
            if (!multiRoleHolder2.flag) {
                executor.execute(new SessionCommandTask(2, multiRoleHolder2, frameListener));
            }
        }
    }
}
