/*
 * Runnable that calls one of two static DashMediaSource methods on the stored source. Action 0
 * selects b, and any other value selects a.
 */
package unnamed;

import com.google.android.exoplayer2.source.dash.DashMediaSource;

public final class DashSourceTask implements Runnable {
   public final int action;
   public final DashMediaSource source;

   @Override
   public final void run() {
      switch (this.action) {
         case 0:
            DashMediaSource.b(this.source);
            return;
         default:
            DashMediaSource.a(this.source);
            return;
      }
   }

   public DashSourceTask(DashMediaSource source, int action) {
      super();
      this.action = action;
      this.source = source;
   }
}
