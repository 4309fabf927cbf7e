/*
 * Captures every argument of a ClickableTintedSurface call so that call can be made again later
 * with the same inputs. The fields are set once in the constructor and never changed. Each invoke
 * forwards them unchanged along with the composer it receives, and only the change flags are
 * adjusted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
   public final Function0 onClick;
   public final ComposeModifier modifier;
   public final boolean enabled;
   public final OutlineFactory shape;
   public final long backgroundColor;
   public final long contentColor;
   public final BorderStroke border;
   public final float elevation;
   public final SharedEventFlow interactionSource;
   public final androidx.compose.runtime.internal.a content;
   /**
    * Change flags of the original call; invoke combines them with 1 before passing them on.
    */
   public final int changed;

   public ButtonContentLambda(Function0 onClick, ComposeModifier modifier, boolean enabled, OutlineFactory shape, long backgroundColor, long contentColor, BorderStroke border, float elevation, SharedEventFlow interactionSource, androidx.compose.runtime.internal.a content, int changed) {
      this.onClick = onClick;
      this.modifier = modifier;
      this.enabled = enabled;
      this.shape = shape;
      this.backgroundColor = backgroundColor;
      this.contentColor = contentColor;
      this.border = border;
      this.elevation = elevation;
      this.interactionSource = interactionSource;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object $changed) {
      GroupComposer $composer = (GroupComposer) composer;
      // The $changed argument is ignored; the stored flags with their lowest bit set to 1 go
      // through updateChangedFlags instead, so each call starts from the same captured flags.
      ComposeComponents.ClickableTintedSurface(this.onClick, this.modifier, this.enabled, this.shape, this.backgroundColor, this.contentColor, this.border, this.elevation, this.interactionSource, this.content, $composer, ComposeFlags.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
