/*
 * Opens a camera capture session on the stored CameraDevice from a wrapped SessionConfiguration,
 * converting platform access failures into the compat exception type.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.SessionConfiguration;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

public final class Camera2SessionCompat extends CaptureSessionBase {
   @Override
   public final void createSession(SessionConfigHolder holder) throws CameraAccessExceptionCompat {
      SessionConfiguration configuration = (SessionConfiguration)holder.config.unwrap();
      // Calling getClass() raises a NullPointerException here if unwrap returned null, before the
      // camera is touched.
      configuration.getClass();

      try {
         ((CameraDevice)this.cameraDevice).createCaptureSession(configuration);
      } catch (CameraAccessException e) {
         throw new CameraAccessExceptionCompat(e);
      }
   }

   public Camera2SessionCompat(CameraDevice device, CameraDeviceParams params) {
      super(device, params);
   }
}
