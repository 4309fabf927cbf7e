/*
 * A Compose content lambda that shows task history for a lazy-items state and a back handler. Type
 * code 0 renders TaskHistoryState, and any other code renders TaskHistoryEmptyPrompt. The second
 * argument is ignored, and each branch passes the changed flags from ComposeHelpers2.mixBits(1)
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchingFunction22 implements Function2 {
   public final int type;
   public final LazyItemsState $state;
   public final Function1 $onBack;

   public DispatchingFunction22(LazyItemsState state, Function1 onBack, int v, int type) {
      this.type = type;
      this.$state = state;
      this.$onBack = onBack;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The first argument must be the Composer, or the cast throws ClassCastException.
      Composer c = (Composer)p1;
      switch (this.type) {
         case 0: {
            int changed = ComposeHelpers2.mixBits(1);
            ComposeSupport.TaskHistoryState(this.$state, this.$onBack, c, changed);
            return Unit.INSTANCE;
         }
         default: {
            int changed = ComposeHelpers2.mixBits(1);
            ComposeSupport.TaskHistoryEmptyPrompt(this.$state, this.$onBack, c, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
