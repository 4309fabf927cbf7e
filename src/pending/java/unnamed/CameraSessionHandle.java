/*
 * Contract for a camera capture session: it exposes the session's surfaces, tag, id, state
 * callback, executor and request builder, and accepts a capture callback and capture requests.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.List;
import java.util.concurrent.Executor;

public interface CameraSessionHandle {
    List getSurfaces();

    void setCaptureCallback(WrappedPlatformObject wrappedPlatformObject);

    Object getSessionTag();

    WrappedPlatformObject getRequestBuilder();

    int getSessionId();

    CameraCaptureSession.StateCallback getStateCallback();

    void capture(CaptureRequest captureRequest);

    Executor getExecutor();
}
