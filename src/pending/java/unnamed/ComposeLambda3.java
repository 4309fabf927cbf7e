/*
 * Composable lambda with two bodies, chosen by kind, that share the color, action and enabled
 * fields. Kind 0 provides a composition local set to a zero DpValue and composes, inside it, a new
 * ComposeLambda3 of kind 1 built from the same fields. Kind 1 (any non-zero kind) draws a toggle
 * whose change callback wraps action and whose colours start from color.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 implements Function2 {
   public final int kind;
   public final boolean enabled;
   public final Function0 action;
   public final long color;

   public ComposeLambda3(int kind, long color, Function0 action, boolean enabled) {
      this.kind = kind;
      this.enabled = enabled;
      this.action = action;
      this.color = color;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer;
      int changed;
      switch(this.kind) {
         case 0:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            // The changed bits tell the composer whether the inputs changed; when it can skip,
            // skipToGroupEnd keeps the previous output.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ComposeLambda3 content = new ComposeLambda3(1, this.color, this.action, this.enabled);
               // rememberComposableLambda under a fixed key keeps the same content lambda across
               // recompositions.
               CoroutineLauncher.provideLocal(androidx.compose.material3.v.c.a(new DpValue(0.0F)), ConversationUiUtils.rememberComposableLambda(26077118, content, composer), composer, 56);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         default:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Function0 action = this.action;
               boolean actionChanged = composer.changed(action);
               Object remembered = composer.rememberedValue();
               // Cached callback is rebuilt when the action changes or nothing is remembered yet
               if (actionChanged || remembered == ComposerEmpty.EMPTY) {
                  // An ActionLambda built around action becomes the one-argument callback passed
                  // to the toggle.
                  remembered = new ActionLambda(15, action);
                  composer.updateRememberedValue(remembered);
               }

               Function1 onCheckedChange = (Function1)remembered;
               // The gray_4 colour resource is the second colour given to ModifierChain.colors,
               // after color; the remaining colour slots are zero.
               long uncheckedColor = ComposeUiHelpersKt.colorResource(com.telmelia.R.color.gray_4, composer);
               ToggleColors colors = ModifierChain.colors(this.color, uncheckedColor, 0L, 0L, 0L, 0L, composer, 60);
               CoroutineLauncher.toggle(this.enabled, onCheckedChange, null, false, colors, composer, 0, 44);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
      }
   }
}
