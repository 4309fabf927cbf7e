/*
 * Holds a camera session's type, output configurations, state callback and executor, and exposes
 * them through CameraSessionHandle. The only mutable part is the capture-callback slot, which
 * setCaptureCallback fills and getRequestBuilder returns. Equality and hashing cover the type, the
 * outputs and that slot, but not the callback or the executor.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class CameraSessionConfigImpl implements CameraSessionHandle {
  public final int sessionType;
  public final List outputConfigs;
  public final CameraStateCallback stateCallback;
  public final androidx.camera.core.impl.utils.executor.b executor;
  public WrappedPlatformObject sessionConfig = null;

  public CameraSessionConfigImpl(int i, ArrayList arrayList, androidx.camera.core.impl.utils.executor.b bVar,
      CameraStateCallback cameraStateCallback) {
    this.sessionType = i;
    // Copies the list and wraps it read-only, so later changes to the caller's list do not reach
    // this object.
    this.outputConfigs = Collections.unmodifiableList(new ArrayList(arrayList));
    this.stateCallback = cameraStateCallback;
    this.executor = bVar;
  }

  @Override
  public final List getSurfaces() {
    return this.outputConfigs;
  }

  @Override
  public final void setCaptureCallback(WrappedPlatformObject wrappedPlatformObject) {
    // Type 1 refuses a capture callback: the error is logged and the slot keeps its current value.
    if (this.sessionType == 1) {
      ErrorLogger.logError("Method not supported for high speed session types");
    } else {
      this.sessionConfig = wrappedPlatformObject;
    }
  }

  @Override
  public final Object getSessionTag() {
    return null;
  }

  @Override
  public final WrappedPlatformObject getRequestBuilder() {
    return this.sessionConfig;
  }

  @Override
  public final int getSessionId() {
    return this.sessionType;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CameraSessionConfigImpl)) {
      return false;
    }
    CameraSessionConfigImpl cameraSessionConfigImpl = (CameraSessionConfigImpl) obj;
    List list = cameraSessionConfigImpl.outputConfigs;
    // Checks the slot and type first, then compares outputs pairwise in order; every element must
    // be a CameraOutputConfig or the cast throws.
    if (!Objects.equals(this.sessionConfig, cameraSessionConfigImpl.sessionConfig) || this.sessionType != cameraSessionConfigImpl.sessionType) {
      return false;
    }
    List list2 = this.outputConfigs;
    if (list2.size() != list.size()) {
      return false;
    }
    for (int i = 0; i < list2.size(); i++) {
      if (!((CameraOutputConfig) list2.get(i)).equals(list.get(i))) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final CameraCaptureSession.StateCallback getStateCallback() {
    return this.stateCallback;
  }

  @Override
  public final void capture(CaptureRequest captureRequest) {
  }

  @Override
  public final Executor getExecutor() {
    return this.executor;
  }

  @Override
  public final int hashCode() {
    int hashCode = this.outputConfigs.hashCode() ^ 31;
    WrappedPlatformObject sessionParameter = this.sessionConfig;
    // (h << 5) - h is 31 * h. With an output hash of 0, no slot and type 0, the steps are 0 ^ 31 =
    // 31, then 31 * 31 = 961, then 31 * 961 = 29791.
    int hashCode2 = (sessionParameter == null ? 0 : sessionParameter.impl.impl.hashCode()) ^ ((hashCode << 5) - hashCode);
    return this.sessionType ^ ((hashCode2 << 5) - hashCode2);
  }
}
