/*
 * Wraps a callback so that a call with a String ignores the text's content, passes the row's
 * directNumber to the wrapped callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForwardingStringCallback implements Function1 {
   public final int kind;
   public final Function1 callback;
   public final TeamMemberRowState row;

   public ForwardingStringCallback(Function1 callback, TeamMemberRowState row, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.row = row;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      TeamMemberRowState row = this.row;
      Function1 callback = this.callback;
      // A non-String argument fails this cast, and the getClass call below throws for a null text
      // before the callback runs.
      String text = (String)arg;
      switch(kind) {
      case 0:
         text.getClass();
         callback.invoke(row.directNumber);
         break;
      default:
         text.getClass();
         callback.invoke(row.directNumber);
      }

      return Unit.INSTANCE;
   }
}
