/*
 * Function object that returns a page value from a pager state, chosen by a mode fixed at
 * construction. Modes 0, 1 and any unknown mode return the current page, and modes 2, 3 and 6
 * return pagerState.m(). Modes 4 and 5 pick their value depending on whether a scroll is in
 * progress.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PagerScrollTargetProvider implements Function0 {
   public final int mode;
   public final androidx.compose.foundation.pager.d pagerState;

   public PagerScrollTargetProvider(androidx.compose.foundation.pager.d pagerState, int mode) {
      this.mode = mode;
      this.pagerState = pagerState;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      androidx.compose.foundation.pager.d pagerState = this.pagerState;
      switch(mode) {
         case 0:
            return pagerState.d.getCurrentPage();
         case 1:
            return pagerState.d.getCurrentPage();
         case 2:
            return pagerState.m();
         case 3:
            return pagerState.m();
         case 4:
            return pagerState.k.isScrollInProgress() ? pagerState.r.getIntValue() : pagerState.d.getCurrentPage();
         case 5: {
            MutableIntStateImpl pendingPage = pagerState.q;
            boolean inProgress = pagerState.k.isScrollInProgress();
            ScrollPositionState position = pagerState.d;
            int page;
            if (!inProgress) {
               page = position.getCurrentPage();
            } else if (pendingPage.getIntValue() != -1) {
               page = pendingPage.getIntValue();
            } else {
               float offset = Math.abs(position.getCurrentPageOffset());
               ScreenDensity density = pagerState.n;
               PositionThreshold threshold = PagerThresholds.DEFAULT;
               // The threshold is min(56dp in px, n()/2) divided by n(). With n() = 400 and 56dp =
               // 140px the threshold is 0.35, so an offset of 0.4 gives e + 1 when k() is true and
               // e otherwise.
               if (offset >= Math.abs(Math.min(density.toPx(56.0F), pagerState.n() / 2.0F) / pagerState.n())) {
                  boolean forward = pagerState.k();
                  int firstPage = pagerState.e;
                  page = forward ? firstPage + 1 : firstPage;
               } else {
                  page = position.getCurrentPage();
               }
            }
            return pagerState.j(page);
         }
         case 6:
            return pagerState.m();
         default:
            return pagerState.d.getCurrentPage();
      }
   }
}
