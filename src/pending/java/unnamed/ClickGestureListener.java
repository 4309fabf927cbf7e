/*
 * Gesture listener whose behaviour depends on kind: kind 0 forwards long presses to the target's
 * listener and refuses flings, and kind 1 consumes double taps. All other cases fall back to the
 * SimpleOnGestureListener defaults.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class ClickGestureListener extends GestureDetector.SimpleOnGestureListener {
   public final int kind;
   public final Object target;

   public ClickGestureListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public boolean onDoubleTap(MotionEvent event) {
      switch(this.kind) {
         case 1:
            event.getX();
            event.getY();
            // Returning true marks the double tap as consumed, for kind 1 only.
            return true;
         default:
            return super.onDoubleTap(event);
      }
   }

   @Override
   public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
      switch(this.kind) {
         case 0:
            return false;
         default:
            return super.onFling(start, end, velocityX, velocityY);
      }
   }

   @Override
   public void onLongPress(MotionEvent event) {
      switch(this.kind) {
         case 0:
            // For kind 0 the target must be a GestureViewHolder; if its onLongClickListener is
            // null, the long press does nothing.
            GestureViewHolder holder = (GestureViewHolder)this.target;
            View.OnLongClickListener listener = holder.onLongClickListener;
            if(listener != null) {
               listener.onLongClick(holder.view);
               return;
            }

            return;
         default:
            super.onLongPress(event);
      }
   }
}
