/*
 * Camera2ManagerCompat subclass that reads the sets of camera IDs able to run concurrently
 * straight from the platform CameraManager, rethrowing CameraAccessException as
 * CameraAccessExceptionCompat.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.Set;

public final class ConcurrentCameraIdsProvider extends Camera2ManagerCompat {
    public ConcurrentCameraIdsProvider(Context context, CameraInfoConfig config) {
        super(context, config);
    }

    @Override
    public final Set getConcurrentCameraIds2() throws CameraAccessExceptionCompat {
        try {
            // cameraManager must hold a CameraManager for this cast; getConcurrentCameraIds is a
            // platform method from API level 30.
            return ((CameraManager) this.cameraManager).getConcurrentCameraIds();
        } catch (CameraAccessException e) {
            throw new CameraAccessExceptionCompat(e);
        }
    }
}
