/*
 * A Runnable that delivers one CameraCaptureSession state callback to the callback stored in a
 * CallbackHolder, so the delivery can be posted to another thread. Which callback fires is fixed
 * by the index given at construction.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CameraSessionCallbackRunner implements Runnable {
    public final int index;
    public final CallbackHolder callbackHolder;
    public final CameraCaptureSession session;

    public CameraSessionCallbackRunner(CallbackHolder holder, CameraCaptureSession session, int i) {
        this.index = i;
        this.callbackHolder = holder;
        this.session = session;
    }

    @Override
    public final void run() {
        int n = this.index;
        CameraCaptureSession cameraCaptureSession = this.session;
        // holder.callback is read when run executes, not when the runner is built, so a callback
        // replaced in between gets the event.
        CallbackHolder holder = this.callbackHolder;
        // Index 0 is onActive, 1 onClosed, 2 onCaptureQueueEmpty, 3 onConfigured and 4 onReady;
        // any other value reports onConfigureFailed.
        switch (n) {
            default: {
                holder.callback.onConfigureFailed(cameraCaptureSession);
                break;
            }
            case 4: {
                holder.callback.onReady(cameraCaptureSession);
                break;
            }
            case 3: {
                holder.callback.onConfigured(cameraCaptureSession);
                break;
            }
            case 2: {
                holder.callback.onCaptureQueueEmpty(cameraCaptureSession);
                break;
            }
            case 1: {
                holder.callback.onClosed(cameraCaptureSession);
                break;
            }
            case 0: {
                holder.callback.onActive(cameraCaptureSession);
            }
        }
    }
}
