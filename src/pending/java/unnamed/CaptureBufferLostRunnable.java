/*
 * Captures the arguments of a camera buffer-lost event so the call can be deferred as a Runnable,
 * which forwards them unchanged to the callback kept in the holder.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

public final class CaptureBufferLostRunnable implements Runnable {
    public final CaptureCallbackHolder2 holder;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final Surface surface;
    public final long frameNumber;

    public CaptureBufferLostRunnable(CaptureCallbackHolder2 captureCallbackHolder2, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, Surface surface, long j) {
        this.holder = captureCallbackHolder2;
        this.session = cameraCaptureSession;
        this.request = captureRequest;
        this.surface = surface;
        this.frameNumber = j;
    }

    /**
     * run casts holder.callback to CameraCaptureSession.CaptureCallback, so a callback of any
     * other type fails with ClassCastException.
     */
    @Override
    public final void run() {
        ((CameraCaptureSession.CaptureCallback) this.holder.callback).onCaptureBufferLost(this.session, this.request, this.surface, this.frameNumber);
    }
}
