/*
 * Stores the arguments of one screen composable call and replays it from invoke with the given
 * composer. The two constructors differ only in parameter order and in the mode they set. The
 * first, with a Function0 right after state, selects ScaffoldLayout; the second, with two
 * Function1 values after state, selects ScreenStateContent. Both targets receive the same flags
 * and arguments in the same order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeBlock implements Function2 {
   public final int flags;
   public final Function0 onDispose;
   public final Function0 onEnter;
   public final Function1 onLeave;
   public final Function1 onStart;
   public final Function1 onStop;
   public final Function1 onUpdate;
   // 0 renders ScaffoldLayout, any other value ScreenStateContent
   public final int mode;
   public final LayoutModifier scope;
   public final ScreenState state;

   /**
    * The overloads are told apart by where the Function0 parameters sit, so reordering the
    * arguments at a call site can select the other constructor and therefore the other composable.
    */
   public RecomposeBlock(ScreenState state, Function0 onEnter, Function1 onUpdate, Function1 onLeave, Function0 onDispose, Function1 onStart, Function1 onStop, LayoutModifier scope, int flags) {
      this.mode = 0;
      this.state = state;
      this.onEnter = onEnter;
      this.onUpdate = onUpdate;
      this.onLeave = onLeave;
      this.onDispose = onDispose;
      this.onStart = onStart;
      this.onStop = onStop;
      this.scope = scope;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Object result;
      switch(this.mode) {
         case 0:
            // The lowest bit of flags is set before mixing, as in the other branch; the second
            // invoke argument is not read.
            ComposeComponents.ScaffoldLayout(
               ComposeHelpers2.mixBits(this.flags | 1),
               (Composer)composer,
               this.scope,
               this.state,
               this.onEnter,
               this.onDispose,
               this.onUpdate,
               this.onLeave,
               this.onStart,
               this.onStop
            );
            result = Unit.INSTANCE;
            break;
         default:
            ScreenStateComponents.ScreenStateContent(
               ComposeHelpers2.mixBits(this.flags | 1),
               (Composer)composer,
               this.scope,
               this.state,
               this.onEnter,
               this.onDispose,
               this.onUpdate,
               this.onLeave,
               this.onStart,
               this.onStop
            );
            result = Unit.INSTANCE;
      }

      return result;
   }

   /**
    * Parameters come in the order state, onUpdate, onLeave, onEnter, onStart, onStop, onDispose,
    * unlike the first constructor, yet every field ends up with the same meaning.
    */
   public RecomposeBlock(ScreenState state, Function1 onUpdate, Function1 onLeave, Function0 onEnter, Function1 onStart, Function1 onStop, Function0 onDispose, LayoutModifier scope, int flags) {
      this.mode = 1;
      this.state = state;
      this.onUpdate = onUpdate;
      this.onLeave = onLeave;
      this.onEnter = onEnter;
      this.onStart = onStart;
      this.onStop = onStop;
      this.onDispose = onDispose;
      this.scope = scope;
      this.flags = flags;
   }
}
