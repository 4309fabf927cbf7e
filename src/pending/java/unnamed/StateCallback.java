/*
 * Zero-argument callback that reports an alert action to a Function1, with the action chosen by
 * which constructor built it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateCallback implements Function0 {
   public final Alert state;
   public final int kind;
   public final Function1 callback;

   /**
    * Argument order sets the kind: alert first gives 0, callback first gives 1.
    */
   public StateCallback(Alert state, Function1 callback) {
      this.kind = 0;
      this.state = state;
      this.callback = callback;
   }

   public StateCallback(Function1 callback, Alert state) {
      this.kind = 1;
      this.callback = callback;
      this.state = state;
   }

   @Override
   public Object invoke() {
      switch (kind) {
         case 0: {
            // Kind 0 sends ShowUserProfile for the alert's author, or nothing when there is no
            // author. Any other kind sends ShowAlertDetails; both return Unit.
            UserInfo4 author = state.author;
            if (author != null) {
               callback.invoke(new ShowUserProfile(author.id));
            }
            return Unit.INSTANCE;
         }
         default: {
            callback.invoke(new ShowAlertDetails(state));
            return Unit.INSTANCE;
         }
      }
   }
}
