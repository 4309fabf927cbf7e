/*
 * Clipping strategy for a navigation view. It installs a path-based outline provider at
 * construction and switches clipToOutline according to the clip flag.
 */
package unnamed;

import android.view.View;

import com.google.android.material.navigation.NavigationView;

public final class RoundedOutlineStrategy extends ShapeClipper {
   public RoundedOutlineStrategy(NavigationView view) {
      this.installOutlineProvider(view);
   }

   private void installOutlineProvider(View view) {
      view.setOutlineProvider(new PathOutlineProvider(this));
   }

   @Override
   public final void attachTo(NavigationView view) {
      boolean clip = this.clipEnabled;
      boolean clipToOutline = true;
      // When clipEnabled is true, clipToOutline is turned off and the whole view is invalidated.
      // When it is false, outline clipping is turned on and only the outline is refreshed.
      if (clip) {
         clipToOutline = false;
      }

      view.setClipToOutline(clipToOutline);
      if (clip) {
         view.invalidate();
      } else {
         view.invalidateOutline();
      }

   }

   @Override
   public final boolean shouldClip() {
      return this.clipEnabled;
   }
}
