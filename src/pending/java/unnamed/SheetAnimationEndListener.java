/*
 * Runs one of two cleanups on the host when an animation ends, chosen by kind. Kind 0 resets
 * translations, hides d and ends its transitioning, and clears t. It then, when k is set, passes j
 * to k's finishActionMode and clears both, and requests insets for c. Any other kind only clears t
 * and requests layout of d.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class SheetAnimationEndListener extends AnimatorListenerAdapter2 {
   public final int kind;
   public final beh host;

   public SheetAnimationEndListener(beh host, int kind) {
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final void onAnimationEnd() {
      beh actionBar;
      if (this.kind != 0) {
         actionBar = this.host;
         actionBar.t = null;
         actionBar.d.requestLayout();
      } else {
         actionBar = this.host;
         // Translations are reset only when o is set and g exists.
         if (actionBar.o) {
            View translatedView = actionBar.g;
            if (translatedView != null) {
               translatedView.setTranslationY(0.0F);
               this.host.d.setTranslationY(0.0F);
            }
         }

         // 8 is View.GONE.
         this.host.d.setVisibility(8);
         this.host.d.setTransitioning(false);
         actionBar = this.host;
         actionBar.t = null;
         MultiTypeHolder callback = actionBar.k;
         if (callback != null) {
            callback.finishActionMode(actionBar.j);
            this.host.j = null;
            this.host.k = null;
         }

         actionBar = this.host;
         View contentView = actionBar.c;
         if (contentView != null) {
            WeakHashMap viewMap = WeakCache.entries;
            contentView.requestApplyInsets();
         }
      }

   }
}
