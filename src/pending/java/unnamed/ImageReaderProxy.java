/*
 * Abstracts an image reader: callers take the latest or the next frame, query size, format and
 * capacity, and have frame arrival reported to a listener on a given executor.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface ImageReaderProxy {
    ImageFrame acquireLatestImage2();

    ImageFrame acquireNextImage2();

    void close();

    int getHeight();

    int getImageFormat2();

    int getMaxImages2();

    Surface getSurface();

    int getWidth();

    void dropPending();

    void setOnImageAvailableListener2(ImageAvailableListener imageAvailableListener, Executor executor);
}
