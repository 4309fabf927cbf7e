/*
 * Lifecycle hook for one Glide image target. start2 does nothing, while stop2 and release each
 * make the same Glide call on the context and target, and only when shouldClear is true.
 */
package unnamed;

import android.content.Context;

public final class GlideClearer implements Lifecycle3 {
   public final Context context;
   public final boolean shouldClear;
   public final ImageLoadTarget target;

   public GlideClearer(Context context, ImageLoadTarget target, boolean shouldClear) {
      this.context = context;
      this.target = target;
      this.shouldClear = shouldClear;
   }

   @Override
   public final void start2() {
   }

   @Override
   public final void stop2() {
      if(this.shouldClear) {
         com.bumptech.glide.a.c(this.context).m(this.target);
      }

   }

   @Override
   public final void release() {
      if(this.shouldClear) {
         com.bumptech.glide.a.c(this.context).m(this.target);
      }

   }
}
