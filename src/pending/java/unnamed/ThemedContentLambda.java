/*
 * Composable function object that uses variant to build one of three content lambdas over
 * textStyles and colors. It passes that lambda, with onClick, to androidx.compose.material3.c.e.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {
   /**
    * variant is fixed at construction: 0 and 1 pick their own branches, and any other value falls
    * to the default branch.
    */
   public final int variant;
   public final Function0 onClick;
   public final TextStyles textStyles;
   public final ThemeColors colors;

   /**
    * The constructor takes variant last, unlike the field order.
    */
   public ThemedContentLambda(Function0 onClick, TextStyles textStyles, ThemeColors colors, int variant) {
      this.variant = variant;
      this.onClick = onClick;
      this.textStyles = textStyles;
      this.colors = colors;
   }

   // Each variant renders the same button, with the matching ButtonContentLambda variant as its content.
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      ThemeColors colors = this.colors;
      TextStyles textStyles = this.textStyles;
      switch (variant) {
      case 0: {
         UiComposer composer = (UiComposer) composerArg;
         int changed = (Integer) changedArg;
         // When shouldExecute is false, nothing is built and the branch calls skipToGroupEnd
         // instead.
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Each branch pairs a distinct composableLambda key with its own ButtonContentLambda
            // variant: 10 here, 11 in case 1 and 18 in the default branch.
            androidx.compose.runtime.internal.a content = ConversationUiUtils.composableLambda(1577237078, new ButtonContentLambda(textStyles, colors, 10), composer);
            androidx.compose.material3.c.e(onClick, null, false, null, null, null, content, composer, 805306368, 510);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      case 1: {
         UiComposer composer = (UiComposer) composerArg;
         int changed = (Integer) changedArg;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            androidx.compose.runtime.internal.a content = ConversationUiUtils.composableLambda(-609497963, new ButtonContentLambda(textStyles, colors, 11), composer);
            androidx.compose.material3.c.e(onClick, null, false, null, null, null, content, composer, 805306368, 510);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      // All three branches use the same changed-mask test and the same trailing arguments; only
      // the key and the content variant differ.
      default: {
         UiComposer composer = (UiComposer) composerArg;
         int changed = (Integer) changedArg;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            androidx.compose.runtime.internal.a content = ConversationUiUtils.composableLambda(-582581122, new ButtonContentLambda(textStyles, colors, 18), composer);
            androidx.compose.material3.c.e(onClick, null, false, null, null, null, content, composer, 805306368, 510);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      }
   }
}
