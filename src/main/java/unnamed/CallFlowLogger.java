/*
 * A function that fills the Extras object passed to invoke: it records the intent's action under
 * "action", adds the "CALL_FLOW" tag and returns Unit. Both kind branches do the same thing, so
 * kind never changes the result.
 */
package unnamed;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallFlowLogger implements Function1 {
   public final int kind;
   public final Intent intent;

   public CallFlowLogger(int kind, Intent intent) {
      this.kind = kind;
      this.intent = intent;
   }

   @Override
   public Object invoke(Object value) {
      Extras extras = (Extras)value;
      switch(this.kind) {
         case 0:
            // String.valueOf turns a null action into the text "null" rather than failing.
            extras.putAttribute("action", String.valueOf(this.intent.getAction()));
            extras.tags.add("CALL_FLOW");
            return Unit.INSTANCE;
         default:
            extras.putAttribute("action", String.valueOf(this.intent.getAction()));
            extras.tags.add("CALL_FLOW");
            return Unit.INSTANCE;
      }
   }
}
