/*
 * Forwards repeating and burst capture requests to a CameraCaptureSession through its
 * executor-taking methods. Each call passes the caller's list or request, executor and callback
 * through unchanged and returns the session's int sequence id.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.List;

public final class hd2 extends ec2 {
    /**
     * The session is handed to ec2, and each override reads it back from field e.
     */
    public hd2(CameraCaptureSession cameraCaptureSession, id2 captureCallbackHolder) {
        super(cameraCaptureSession, captureCallbackHolder);
    }

    @Override // unnamed.ec2
    public final int C(List list, androidx.camera.core.impl.utils.executor.b executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        // The cast fails with ClassCastException if e holds another type. Any
        // CameraAccessException from the session propagates to the caller.
        return ((CameraCaptureSession) this.e).setRepeatingBurstRequests(list, executor, captureCallback);
    }

    @Override // unnamed.ec2
    public final int E(CaptureRequest captureRequest, androidx.camera.core.impl.utils.executor.b executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return ((CameraCaptureSession) this.e).setSingleRepeatingRequest(captureRequest, executor, captureCallback);
    }

    @Override // unnamed.ec2
    public final int h(List list, androidx.camera.core.impl.utils.executor.b executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return ((CameraCaptureSession) this.e).captureBurstRequests(list, executor, captureCallback);
    }
}
