/*
 * Composable callback that renders a list with a modifier. Kind 0 calls RecommendationList and any
 * other kind calls AvatarStack, each receiving the composer and flags from
 * ComposeHelpers2.mixBits.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemActionLambda implements Function2 {
   public final int kind;
   public final List items;
   public final ComposeModifier modifier;

   /**
    * The third constructor argument is not stored and has no effect.
    */
   public ItemActionLambda(List items, ComposeModifier modifier, int unused, int kind) {
      this.kind = kind;
      this.items = items;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      int kind = this.kind;
      Composer composer = (Composer)arg1;
      ((Integer)arg2).getClass();
      // The Integer second argument is only null-checked; flags are built from constant mixBits
      // inputs instead.
      int flags;
      switch(kind) {
      case 0:
         flags = ComposeHelpers2.mixBits(1);
         CallDiagnosticsUiKt.RecommendationList(this.items, this.modifier, composer, flags);
         break;
      default:
         flags = ComposeHelpers2.mixBits(49);
         com.telmelia.featurev2.globalsearch.GlobalSearchComposablesKt.AvatarStack(this.items, this.modifier, composer, flags);
      }

      return Unit.INSTANCE;
   }
}
