package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import java.util.LinkedHashSet;

/**
 * Mode 0 finishes closing the session; any other mode closes the camera capture session and then
 * schedules mode 0 on the session's executor.
 */
public final class CameraSessionCloser implements Runnable {
    public final CaptureSessionImpl session;
    public final int mode; // 0 => finishClose, otherwise close the capture session first

    public CameraSessionCloser(CaptureSessionImpl captureSession, int i) {
        this.mode = i;
        session = captureSession;
    }

    @Override
    public final void run() {
        // Mode 0 runs on the session executor that was scheduled below.
        if (mode == 0) {
            CaptureSessionImpl captureSession = this.session;
            captureSession.finishClose(captureSession);
            return;
        }

        // The capture session must be open before its holder is used; a null holder fails with the
        // message below.
        CaptureSessionImpl.ensureOpen();
        Preconditions4.checkNotNull(this.session.holder, "Need to call openCaptureSession before using this API.");
        GeoBuilder builder = this.session.builder;
        // The session is recorded under the builder lock; the set ignores a second add of the same
        // session.
        synchronized (builder.lock) {
            ((LinkedHashSet) builder.sessions).add(this.session);
        }
        ((CameraCaptureSession) ((SessionHandle) this.session.holder.sessionBase).cameraSession).close();
        // finishClose is queued on the executor instead of being called here, so it runs after
        // close() has returned.
        this.session.executor.execute(new CameraSessionCloser(this.session, 0));
    }
}
