/*
 * Wraps a camera manager held by the base class and maps exceptions from opening a camera, or from
 * reading its characteristics, into CameraAccessExceptionCompat. Both mapped calls share
 * isShutterSoundBug, which picks out one specific RuntimeException so callers can treat it as an
 * access error. Availability callbacks are passed straight through to the manager.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.concurrent.Executor;

public class CameraManagerCompatImpl extends CaptureSessionBase {
   public CameraManagerCompatImpl(Context context, CameraInfoConfig compatParams) {
      super(context, compatParams);
   }

   /**
    * Returns true only on API 28 and only for an exception whose class is exactly
    * RuntimeException, since subclasses fail the equals check. The top stack frame's method must
    * also be "_enableShutterSound". A null or empty stack trace gives false.
    */
   public static boolean isShutterSoundBug(RuntimeException e) {
      if (Build.VERSION.SDK_INT == 28) {
         StackTraceElement[] stackTrace;
         boolean shutterSound;
         if (e.getClass().equals(RuntimeException.class) && (stackTrace = e.getStackTrace()) != null && stackTrace.length > 0) {
            shutterSound = "_enableShutterSound".equals(stackTrace[0].getMethodName());
         } else {
            shutterSound = false;
         }

         if (shutterSound) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void openCamera2(String cameraId, Executor executor, CameraDevice.StateCallback callback) throws CameraAccessExceptionCompat {
      try {
         ((CameraManager)this.cameraManager).openCamera(cameraId, executor, callback);
      } catch (CameraAccessException cameraAccessException) {
         throw new CameraAccessExceptionCompat(cameraAccessException);
      } catch (IllegalArgumentException | SecurityException passThrough) {
         throw passThrough;
      } catch (RuntimeException runtimeException) {
         if (isShutterSoundBug(runtimeException)) {
            throw new CameraAccessExceptionCompat(runtimeException);
         } else {
            throw runtimeException;
         }
      }
   }

   @Override
   public CameraCharacteristics getCameraCharacteristics2(String cameraId) throws CameraAccessExceptionCompat {
      try {
         // Exceptions from the base lookup go through the same shutter-sound check as openCamera2;
         // no separate CameraAccessException branch exists here.
         return super.getCameraCharacteristics2(cameraId);
      } catch (RuntimeException runtimeException) {
         if (isShutterSoundBug(runtimeException)) {
            throw new CameraAccessExceptionCompat(runtimeException);
         } else {
            throw runtimeException;
         }
      }
   }

   @Override
   public final void registerAvailabilityCallback2(Executor executor, CameraManager.AvailabilityCallback callback) {
      ((CameraManager)this.cameraManager).registerAvailabilityCallback(executor, callback);
   }

   @Override
   public final void unregisterAvailabilityCallback2(CameraManager.AvailabilityCallback callback) {
      ((CameraManager)this.cameraManager).unregisterAvailabilityCallback(callback);
   }
}
