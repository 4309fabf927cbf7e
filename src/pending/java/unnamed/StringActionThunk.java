/*
 * Zero-argument function that, when invoked, sends a stored string to a stored action and returns
 * Unit. kind picks what the action receives: kinds 6 and 10 wrap the string in OpenUrl4 and
 * CreateTag, any kind outside 0 to 13 wraps it in ConversationSelected with null as the second
 * argument, and every other kind passes the plain string.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringActionThunk implements Function0 {
   public final int kind;
   public final Function1 action;
   public final String value;

   public StringActionThunk(String value, int kind, Function1 action) {
      this.kind = kind;
      this.action = action;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      // The plain-string kinds behave identically, so kind only matters for the wrapped cases;
      // e.g. kind 3 calls action with the string, kind 14 with a ConversationSelected.
      switch (this.kind) {
         case 0:
            this.action.invoke(this.value);
            return Unit.INSTANCE;
         case 1:
            this.action.invoke(this.value);
            return Unit.INSTANCE;
         case 2:
            this.action.invoke(this.value);
            return Unit.INSTANCE;
         case 3:
            this.action.invoke(this.value);
            return Unit.INSTANCE;
         case 4:
            this.action.invoke(this.value);
            return Unit.INSTANCE;
         case 5:
            this.action.invoke(this.value);
            return Unit.INSTANCE;
         case 6:
            this.action.invoke(new OpenUrl4(this.value));
            return Unit.INSTANCE;
         case 7:
            this.action.invoke(this.value);
            return Unit.INSTANCE;
         case 8:
            this.action.invoke(this.value);
            return Unit.INSTANCE;
         case 9:
            this.action.invoke(this.value);
            return Unit.INSTANCE;
         case 10:
            this.action.invoke(new CreateTag(this.value));
            return Unit.INSTANCE;
         case 11:
            this.action.invoke(this.value);
            return Unit.INSTANCE;
         case 12:
            this.action.invoke(this.value);
            return Unit.INSTANCE;
         case 13:
            this.action.invoke(this.value);
            return Unit.INSTANCE;
         default:
            this.action.invoke(new ConversationSelected(this.value, null));
            return Unit.INSTANCE;
      }
   }
}
