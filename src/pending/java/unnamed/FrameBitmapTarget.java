/*
 * Receives one decoded frame as a Bitmap. When it is ready, it posts message 1 carrying this
 * target to the handler at targetTime, so the frame is handled at its scheduled time.
 * onLoadCleared drops the held bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class FrameBitmapTarget extends OriginalSizeTarget {
   public Bitmap bitmap;
   public final Handler handler;
   public final int index;
   public final long targetTime;

   public FrameBitmapTarget(Handler handler, int index, long targetTime) {
      this.handler = handler;
      this.index = index;
      this.targetTime = targetTime;
   }

   @Override
   public final void onResourceReady(Object resource, ResourceTransition transition) {
      bitmap = (Bitmap) resource;
      Handler handler = this.handler;
      handler.sendMessageAtTime(handler.obtainMessage(1, this), targetTime);
   }

   @Override
   public final void onLoadCleared(Drawable placeholder) {
      bitmap = null;
   }
}
