/*
 * Runnable that reports a camera use case as updated or active and passes its session config,
 * scope provider, surface config and list to camera.c.h. Both variants log first and call
 * camera.L() last.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UseCaseStateUpdater implements Runnable {
   public final androidx.camera.camera2.internal.i camera;
   public final String useCaseId;
   public final CameraSessionConfig useCaseInfo;
   public final CoroutineScopeProvider useCaseConfig;
   public final SurfaceConfig surfaceConfig;
   public final List useCaseList;
   // 0 marks the use case as updated, any other value marks it as active.
   public final int variant;

   public UseCaseStateUpdater(androidx.camera.camera2.internal.i camera, String useCaseId, CameraSessionConfig useCaseInfo, CoroutineScopeProvider useCaseConfig, SurfaceConfig surfaceConfig, ArrayList useCaseList, int variant) {
      this.variant = variant;
      this.camera = camera;
      this.useCaseId = useCaseId;
      this.useCaseInfo = useCaseInfo;
      this.useCaseConfig = useCaseConfig;
      this.surfaceConfig = surfaceConfig;
      this.useCaseList = useCaseList;
   }

   @Override
   public final void run() {
      switch(this.variant) {
      case 0:
         this.camera.v("Use case " + this.useCaseId + " UPDATED");
         // The updated path touches no UseCaseState entry and goes straight to camera.c.h with the
         // captured values.
         this.camera.c.h(this.useCaseId, this.useCaseInfo, this.useCaseConfig, this.surfaceConfig, this.useCaseList);
         this.camera.L();
         break;
      default:
         this.camera.v("Use case " + this.useCaseId + " ACTIVE");
         // The active path first looks up the entry for useCaseId through camera.c.a.get; when
         // there is none, it stores a new UseCaseState built from the same four values under that
         // id.
         UseCaseState state = (UseCaseState)this.camera.c.a.get(this.useCaseId);
         CameraSessionConfig info = this.useCaseInfo;
         CoroutineScopeProvider config = this.useCaseConfig;
         SurfaceConfig surface = this.surfaceConfig;
         List list = this.useCaseList;
         if (state == null) {
            state = new UseCaseState(info, config, surface, list);
            this.camera.c.a.put(this.useCaseId, state);
         }

         // The flag is set on an existing entry and on a newly stored one alike, before camera.c.h
         // and camera.L are called.
         state.active = true;
         this.camera.c.h(this.useCaseId, info, config, surface, list);
         this.camera.L();
      }

   }
}
