/*
 * One Function2 class standing for two different composable calls, chosen by variant: 0 calls
 * ModalDialogContent again and 1 calls LabeledButton again. Each constructor stores its call's
 * arguments in shared, loosely typed fields and sets variant; invoke casts those fields back to
 * the types that constructor took and reruns the composable with the composer it is given. The
 * second invoke argument is never read, so only the saved fields decide the call.
 */
package unnamed;

import com.telmelia.designsystem.components.button.ButtonShape;
import com.telmelia.designsystem.components.button.ButtonSize;
import com.telmelia.designsystem.components.button.IconPosition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
   /**
    * Picks the branch in invoke; only the constructor sets it, so the field layout always matches
    * the branch taken.
    */
   public final int variant;
   public final Object leading;
   public final Function0 onClick;
   public final ComposeModifier modifier;
   public final long color;
   public final Object sizing;
   public final Object placement;
   public final Object trailing;
   public final boolean enabled;
   /**
    * Saved change flags from the first call; invoke ORs in bit 0 before deriving the flags for the
    * rerun.
    */
   public final int changed;
   public final int defaultsMask;

   /**
    * Variant 0 layout: leading holds the OutlineFactory, sizing the ColorPalette, placement the
    * Float and trailing the content lambda.
    */
   public ButtonLambda(Function0 onClick, ComposeModifier modifier, long color, OutlineFactory leading, ColorPalette sizing, boolean enabled, Float placement, androidx.compose.runtime.internal.a trailing, int changed, int defaultsMask) {
      this.variant = 0;
      this.onClick = onClick;
      this.modifier = modifier;
      this.color = color;
      this.leading = leading;
      this.sizing = sizing;
      this.enabled = enabled;
      this.placement = placement;
      this.trailing = trailing;
      this.changed = changed;
      this.defaultsMask = defaultsMask;
   }

   /**
    * Variant 1 layout: leading holds the label text, sizing the ButtonSize, placement the
    * IconPosition and trailing the ButtonShape.
    */
   public ButtonLambda(String leading, Function0 onClick, ComposeModifier modifier, long color, ButtonSize sizing, IconPosition placement, ButtonShape trailing, boolean enabled, int changed, int defaultsMask) {
      this.variant = 1;
      this.leading = leading;
      this.onClick = onClick;
      this.modifier = modifier;
      this.color = color;
      this.sizing = sizing;
      this.placement = placement;
      this.trailing = trailing;
      this.enabled = enabled;
      this.changed = changed;
      this.defaultsMask = defaultsMask;
   }

   @Override
   public final Object invoke(Object composerValue, Object flagsValue) {
      int variant = this.variant;
      int changed = this.changed;
      Object trailing = this.trailing;
      Object placement = this.placement;
      Object sizing = this.sizing;
      Object leading = this.leading;
      // Any variant other than 0 reaches the default branch, whose casts only fit fields filled by
      // the second constructor.
      switch (variant) {
      case 0: {
         OutlineFactory outline = (OutlineFactory) leading;
         ColorPalette palette = (ColorPalette) sizing;
         Float value = (Float) placement;
         androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) trailing;
         UiComposer composer = (UiComposer) composerValue;
         // Sets bit 0 of the saved flags before mixBits, e.g. changed 6 becomes 7; the default
         // branch derives its flags the same way.
         int flags = ComposeHelpers2.mixBits(changed | 1);
         UiHelpers2.ModalDialogContent(this.onClick, this.modifier, this.color, outline, palette, this.enabled, value, content, composer, flags, this.defaultsMask);
         return Unit.INSTANCE;
      }
      default: {
         String text = (String) leading;
         ButtonSize size = (ButtonSize) sizing;
         IconPosition position = (IconPosition) placement;
         ButtonShape shape = (ButtonShape) trailing;
         UiComposer composer = (UiComposer) composerValue;
         int flags = ComposeHelpers2.mixBits(changed | 1);
         ComposableWidgets.LabeledButton(text, this.onClick, this.modifier, this.color, size, position, shape, this.enabled, composer, flags, this.defaultsMask);
         return Unit.INSTANCE;
      }
      }
   }
}
