/*
 * Forwards characteristic lookups and camera opens to the inherited cameraManager, which is cast
 * to the platform CameraManager on every call.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.concurrent.Executor;

/**
 * Calls the {@link CameraManager} and wraps {@link CameraAccessException}
 * in {@link CameraAccessExceptionCompat}.
 */
public class Camera2ManagerCompat extends CameraManagerCompatImpl {

    @Override
    public final CameraCharacteristics getCameraCharacteristics2(
        String cameraId) throws CameraAccessExceptionCompat {
        try {
            return ((CameraManager)this.cameraManager).getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw new CameraAccessExceptionCompat(e);
        }
    }

    /**
     * The executor form of openCamera delivers device state changes to callback on executor. Only
     * CameraAccessException is converted, so other exceptions from openCamera, such as
     * SecurityException without camera permission, reach the caller unchanged.
     */
    @Override
    public final void openCamera2(String cameraId,
        Executor executor, CameraDevice.StateCallback callback)
        throws CameraAccessExceptionCompat
    {
        try {
            ((CameraManager)this.cameraManager).openCamera(cameraId, executor, callback);
        } catch (CameraAccessException e) {
            throw new CameraAccessExceptionCompat(e);
        }
    }

     /**
      * Both arguments go straight to CameraManagerCompatImpl, which holds the cameraManager used
      * above.
      */
     public Camera2ManagerCompat(Context context, CameraInfoConfig cameraInfoConfig) {
        super(context, cameraInfoConfig);
    }

}
