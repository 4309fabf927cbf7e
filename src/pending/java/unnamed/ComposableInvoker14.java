/*
 * A Compose function object that calls one of two conversation item composables, compact or
 * content, with the state and the four callbacks captured at construction. kind chooses the
 * target: 0 calls ConversationItemCompact and any other value calls ConversationItemContent. Both
 * helpers pass the same arguments, so only the target composable differs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker14 implements Function2 {
   public final CallActivityState state;
   public final Function2 content;
   public final Function0 onAction;
   public final Function2 onDismiss;
   public final Function1 onValueChange;
   public final int changedFlags;
   public final int kind;

   public ComposableInvoker14(CallActivityState state, Function2 content, Function0 onAction, Function2 onDismiss, Function1 onValueChange, int changedFlags, int kind) {
      this.kind = kind;
      this.state = state;
      this.content = content;
      this.onAction = onAction;
      this.onDismiss = onDismiss;
      this.onValueChange = onValueChange;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Unit result;
      // The composer argument is cast to Composer2 and the second argument to Number. Its int
      // value reaches the helpers but is not used there.
      switch (this.kind) {
         case 0:
            result = this.ConversationItemCompact((Composer2) o, ((Number) o1).intValue());
            break;
         default:
            result = this.ConversationItemContent((Composer2) o, ((Number) o1).intValue());
            break;
      }
      return result;
   }

   private final Unit ConversationItemCompact(Composer2 composer, int changed) {
      // The changed argument is ignored. The stored changedFlags, with bit 0 set, go through
      // ChangedFlags.update instead, so each call reuses the flags captured when this object was
      // made.
      ComposeComponents3.ConversationItemCompact(this.state, this.content, this.onAction, this.onDismiss, this.onValueChange, composer, ChangedFlags.update(this.changedFlags | 1));
      return Unit.INSTANCE;
   }

   /**
    * Identical to ConversationItemCompact except for the composable it calls.
    */
   private final Unit ConversationItemContent(Composer2 composer, int changed) {
      ComposeComponents3.ConversationItemContent(this.state, this.content, this.onAction, this.onDismiss, this.onValueChange, composer, ChangedFlags.update(this.changedFlags | 1));
      return Unit.INSTANCE;
   }
}
