/*
 * Captures every argument of an IconButtonWithText call on the owner so that call can be made
 * again later with the same inputs. The fields are set once and never changed. invoke forwards
 * them with the composer it receives and adjusts only the change flags.
 */
package unnamed;

import com.telmelia.designsystem.theme.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconBadgeLambda implements Function2 {
   public final PolymorphicAdapter owner;
   public final String label;
   public final Icon icon;
   public final Function0 onClick;
   public final ComposeModifier modifier;
   public final ComposeModifier trailingModifier;
   public final boolean enabled;
   public final long color;
   public final String contentDescription;
   public final int changed;
   /**
    * Passed through unchanged as the last argument, separate from the change flags.
    */
   public final int defaultFlags;

   public IconBadgeLambda(PolymorphicAdapter owner, String label, Icon icon, Function0 onClick, ComposeModifier modifier, ComposeModifier trailingModifier, boolean enabled, long color, String contentDescription, int changed, int defaultFlags) {
      this.owner = owner;
      this.label = label;
      this.icon = icon;
      this.onClick = onClick;
      this.modifier = modifier;
      this.trailingModifier = trailingModifier;
      this.enabled = enabled;
      this.color = color;
      this.contentDescription = contentDescription;
      this.changed = changed;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object $changed) {
      GroupComposer $composer = (GroupComposer) composer;
      // The incoming $changed is ignored; the stored flags with their lowest bit set to 1 go
      // through updateChangedFlags, while defaultFlags pass through as stored.
      this.owner.IconButtonWithText(this.label, this.icon, this.onClick, this.modifier, this.trailingModifier, this.enabled, this.color, this.contentDescription, $composer, ComposeFlags.updateChangedFlags(this.changed | 1), this.defaultFlags);
      return Unit.INSTANCE;
   }
}
