/*
 * Composition restart lambda that re-runs the call-list composable with the arguments it captured
 * when built. invoke takes the Composer as its first argument and an Integer as its second. It
 * adjusts the stored flags and calls HomeCallListScreenKt.CallList with the captured state, list
 * state, content slot, three callbacks and the Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.telmelia.feature.home.calls.HomeCallListScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallsScreenComposable implements Function2 {

   public final HomeCallListState state;

   public final androidx.compose.foundation.lazy.LazyListState listState;
   public final Function2 content;
   public final Function1 onCallSelected;
   public final Function1 onCallLongPress;
   public final Function0 onRetry;
   public final int flags;
   /**
    * Chooses a switch branch in invoke, but every branch runs the same code, so its value does not
    * change the result.
    */
   public final int caseIndex;

   public CallsScreenComposable(HomeCallListState state, androidx.compose.foundation.lazy.LazyListState listState, Function2 content, Function1 onCallSelected, Function1 onCallLongPress, Function0 onRetry, int flags, int caseIndex) {
      super();
      this.caseIndex = caseIndex;
      this.state = state;
      this.listState = listState;
      this.content = content;
      this.onCallSelected = onCallSelected;
      this.onCallLongPress = onCallLongPress;
      this.onRetry = onRetry;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      Unit result;
      // Both the case 0 branch and the default branch cast the Composer, ignore the Integer, set
      // bit 0 of flags and call CallList.
      switch (this.caseIndex) {
         case 0: {
            // The Integer second argument is unboxed only so a wrong type fails the cast; its
            // value is dropped and the captured flags are used.
            Composer composer = (Composer)p0;
            ((Integer)p1).intValue();
            // Bit 0 is set before updateChangedFlags normalizes the mask, so captured flags 0b0110
            // go in as 0b0111.
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            HomeCallListScreenKt.CallList(this.state, this.listState, this.content, this.onCallSelected, this.onCallLongPress, this.onRetry, composer, changedFlags);
            result = Unit.INSTANCE;
            return result;
         }
         default: {

            Composer composer = (Composer)p0;
            ((Integer)p1).intValue();
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            HomeCallListScreenKt.CallList(this.state, this.listState, this.content, this.onCallSelected, this.onCallLongPress, this.onRetry, composer, changedFlags);
            result = Unit.INSTANCE;
            return result;
         }
      }
   }
}
