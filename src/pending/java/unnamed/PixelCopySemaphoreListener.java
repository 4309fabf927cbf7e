/*
 * Releases a waiting thread once a PixelCopy request ends. A result of 0, PixelCopy.SUCCESS, only
 * checks debug logging, and any other code is logged as an error. The permit is released in both
 * cases, so the waiter is not left blocked by a failed copy.
 */
package unnamed;

import android.view.PixelCopy;

import java.util.concurrent.Semaphore;

public final class PixelCopySemaphoreListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Semaphore semaphore;

    public PixelCopySemaphoreListener(Semaphore semaphore) {
        this.semaphore = semaphore;
    }

    @Override // android.view.PixelCopy.OnPixelCopyFinishedListener
    public final void onPixelCopyFinished(int result) {
        if (result == 0) {
            Logger6.isLogEnabled(3, "SurfaceViewImpl");
        } else {
            Logger6.logError("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() failed with error " + result);
        }
        this.semaphore.release();
    }
}
