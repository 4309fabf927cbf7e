/*
 * Holds a camera2 CaptureCallback as an IndexedChangeListener and refuses null at construction.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureCallbackWrapper extends IndexedChangeListener {
   public final CameraCaptureSession.CaptureCallback captureCallback;

   public CaptureCallbackWrapper(CameraCaptureSession.CaptureCallback captureCallback) {
      if (captureCallback == null) {
         // If the helper ever returns, throw null still raises a NullPointerException, so the
         // field is never assigned null.
         Preconditions6.throwNullPointer("captureCallback is null");
         throw null;
      }
      this.captureCallback = captureCallback;
   }
}
