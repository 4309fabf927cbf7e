/*
 * Composable callback that re-invokes one of two dialogs with the values captured at construction.
 * Which constructor is used fixes variant: the first form selects UpgradeToScaleDialog and the
 * second PinnedLimitDialog. Both constructors take the same values, but in different orders.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda implements Function2 {
   // Selects which composable invoke() calls: 0 for the upgrade dialog, anything else for the pinned limit dialog.
   public final int variant;
   public final int $$changed;
   public final Function0 $content;
   public final int $default;
   public final ContentScopeImpl $modifier;
   public final ComposeModifier $composeModifier;

   public ModifierContentLambda(ContentScopeImpl modifier, Function0 content, ComposeModifier composeModifier, int changed, int defaults) {
      this.variant = 0;
      this.$modifier = modifier;
      this.$content = content;
      this.$composeModifier = composeModifier;
      this.$$changed = changed;
      this.$default = defaults;
   }

   public ModifierContentLambda(ContentScopeImpl modifier, int changed, Function0 content, ComposeModifier composeModifier, int defaults) {
      this.variant = 1;
      this.$modifier = modifier;
      this.$$changed = changed;
      this.$content = content;
      this.$composeModifier = composeModifier;
      this.$default = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.variant) {
      case 0:
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         // Bit 0 is set before ComposeHelpers2.mixBits; in this branch the captured $$changed is
         // mixed while $default passes through unchanged.
         int changedFlags = ComposeHelpers2.mixBits(this.$$changed | 1);
         com.telmelia.featurev2.home.HomeComposables.UpgradeToScaleDialog(changedFlags, this.$default, this.$modifier, composer, this.$composeModifier, this.$content);
         return Unit.INSTANCE;
      default:
         composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         changedFlags = ComposeHelpers2.mixBits(this.$default | 1);
         // The roles are swapped compared with the upgrade dialog: $$changed goes through
         // unchanged, and $default is the value that gets bit 0 set and is mixed.
         IdentityComposables.PinnedLimitDialog(this.$$changed, changedFlags, this.$modifier, composer, this.$composeModifier, this.$content);
         return Unit.INSTANCE;
      }
   }
}
