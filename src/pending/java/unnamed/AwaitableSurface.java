/*
 * Declares a single await operation that takes a completer from androidx.concurrent.futures and
 * may fail with a camera access or closed-surface exception.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.impl.DeferrableSurface$SurfaceClosedException;

public interface AwaitableSurface {
    Object await(androidx.concurrent.futures.b completer) throws CameraAccessExceptionCompat,
            DeferrableSurface$SurfaceClosedException;
}
