/*
 * Uses the same three fields in two ways. As an animation listener, animateClose holds an
 * ActionBarContextView and dirty records a cancel, so onAnimationEnd does nothing after a cancel
 * until the next start clears the flag. add instead treats animateClose as an Object[], with
 * markDirty as the element count and dirty as a flag that forces a copy before writing.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarContextView;

import java.util.Arrays;

public final class ActionModeHelper implements ViewAnimationListener {
   public int markDirty;
   public boolean dirty;
   public Object animateClose;

   @Override
   public void onAnimationCancel() {
      this.dirty = true;
   }

   @Override
   public void onAnimationStart() {
      ActionBarContextView.a((ActionBarContextView)this.animateClose);
      this.dirty = false;
   }

   @Override
   public void onAnimationEnd() {
      if (this.dirty) {
         return;
      }

      ActionBarContextView view = (ActionBarContextView)this.animateClose;
      view.w = null;
      ActionBarContextView.b(view, this.markDirty);
   }

   // Appends o, growing the backing array by about half when it is full or shared.
   public void add(Object o) {
      o.getClass();
      int length = ((Object[])this.animateClose).length;
      int needed = this.markDirty;
      needed += 1;
      // needed is negative only when markDirty was Integer.MAX_VALUE and the increment wrapped.
      if (needed >= 0) {
         int capacity;
         if (needed <= length) {
            capacity = length;
         } else {
            // Growth by half plus one: a full array of 10 grows to 10 + 5 + 1 = 16, and an empty
            // one grows to 0 + 0 + 1 = 1.
            capacity = length + (length >> 1) + 1;
            if (capacity < needed) {
               int highest = Integer.highestOneBit(needed - 1);
               capacity = highest + highest;
            }

            // Signed overflow of the sum yields a negative value, which is clamped to
            // Integer.MAX_VALUE.
            if (capacity < 0) {
               capacity = Integer.MAX_VALUE;
            }
         }

         if (capacity > length || this.dirty) {
            this.animateClose = Arrays.copyOf((Object[])this.animateClose, capacity);
            this.dirty = false;
         }

         ((Object[])this.animateClose)[this.markDirty++] = o;
      } else {
         ImageHelper.throwIllegalArgument("cannot store more than Integer.MAX_VALUE elements");
      }
   }

}
