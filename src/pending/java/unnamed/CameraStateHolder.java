/*
 * Groups three collaborators, fixed at construction, with a public mutable camera state that
 * starts out null.
 */
package unnamed;

import androidx.camera.core.impl.CameraInternal$State;

public final class CameraStateHolder {
   public final androidx.camera.core.impl.utils.executor.b executor;
   public final androidx.camera.camera2.internal.g sessionConfigurator;
   public final androidx.camera.camera2.internal.f cameraRequester;
   /**
    * Null until something assigns a state. The field has no synchronization of its own.
    */
   public CameraInternal$State state = null;

   public CameraStateHolder(androidx.camera.core.impl.utils.executor.b executor, androidx.camera.camera2.internal.g sessionConfigurator, androidx.camera.camera2.internal.f cameraRequester) {
      this.executor = executor;
      this.sessionConfigurator = sessionConfigurator;
      this.cameraRequester = cameraRequester;
   }
}
