/*
 * Supplier2 whose get passes the stored RenderersFactory to one of four static ExoPlayer.Builder
 * methods, chosen by kind; any kind other than 0, 1 or 2 takes the last one.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.RenderersFactory;

public final class ExoPlayerProvider2 implements Supplier2 {

   public final int kind;
   public final RenderersFactory factory;

   public ExoPlayerProvider2(RenderersFactory factory, int kind) {
      this.kind = kind;
      this.factory = factory;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
      case 0:
         return ExoPlayer.Builder.h(factory);
      case 1:
         return ExoPlayer.Builder.f(factory);
      case 2:
         return ExoPlayer.Builder.v(factory);
      default:
         return ExoPlayer.Builder.q(factory);
      }
   }
}
