/*
 * Defers a call to a two-argument callback with a stored item and its index, boxing the index as
 * an Integer and always returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker3 implements Function0 {
   public final int kind;
   public final Function2 callback;
   public final ReadOnlyList item;
   public final int index;

   public ActionInvoker3(Function2 callback, ReadOnlyList item, int index, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.item = item;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      // Kind 0 accepts a null callback and then does nothing; every other kind invokes the
      // callback without checking it first.
      switch(this.kind) {
         case 0:
            Function2 callback = this.callback;
            if(callback != null) {
               callback.invoke(this.item, Integer.valueOf(this.index));
               return Unit.INSTANCE;
            }

            return Unit.INSTANCE;
         default:
            this.callback.invoke(this.item, Integer.valueOf(this.index));
            return Unit.INSTANCE;
      }
   }
}
