/*
 * Captures the arguments of a camera2 capture-started event so the notification can run later as a
 * Runnable, for example on an executor. run reads holder.callback when it runs, not at
 * construction, and casts it to CameraCaptureSession.CaptureCallback, so the holder must hold such
 * a callback by then.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

/** Forwards a capture-started event to the callback held by {@code holder}. */
public final class CaptureStartedRunnable implements Runnable {
    public final CaptureCallbackHolder holder;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final long timestamp;
    public final long frameNumber;

    public CaptureStartedRunnable(CaptureCallbackHolder holder, CameraCaptureSession session, CaptureRequest request,
            long timestamp, long frameNumber) {
        this.holder = holder;
        this.session = session;
        this.request = request;
        this.timestamp = timestamp;
        this.frameNumber = frameNumber;
    }

    @Override
    public final void run() {
        ((CameraCaptureSession.CaptureCallback) holder.callback).onCaptureStarted(session, request, timestamp,
                frameNumber);
    }
}
