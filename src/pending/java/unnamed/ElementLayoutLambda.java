/*
 * Function2 that replays a call to com.stripe.android.uicore.elements.compat.b.a. It passes
 * fourteen captured values plus the composer from the first invoke argument. The second argument
 * must be an Integer, but its value is ignored. Both change values are recomputed from the two
 * stored flag words.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ElementLayoutLambda implements Function2 {
   public final String label;

   public final androidx.compose.runtime.internal.a content;

   public final FieldError modifier;

   public final Function2 leadingContent;

   public final Function2 trailingContent;

   public final Function2 supportingText;

   public final Function2 errorContent;

   public final boolean enabled;

   public final boolean readOnly;

   public final boolean focused;

   public final SharedEventFlow visualTransformation;

   public final PaddingValuesImpl keyboardOptions;

   public final OutlineFactory keyboardActions;

   public final ColorScheme2 colors;

   /**
    * Both flag words are stored unchanged and only transformed in invoke.
    */
   public final int changedFlags;

   public final int changedFlags2;

   public ElementLayoutLambda(String label, androidx.compose.runtime.internal.a content, FieldError modifier, Function2 leadingContent, Function2 trailingContent, Function2 supportingText, Function2 errorContent, boolean enabled, boolean readOnly, boolean focused, SharedEventFlow visualTransformation, PaddingValuesImpl keyboardOptions, OutlineFactory keyboardActions, ColorScheme2 colors, int changedFlags, int changedFlags2) {
      this.label = label;
      this.content = content;
      this.modifier = modifier;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
      this.supportingText = supportingText;
      this.errorContent = errorContent;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.focused = focused;
      this.visualTransformation = visualTransformation;
      this.keyboardOptions = keyboardOptions;
      this.keyboardActions = keyboardActions;
      this.colors = colors;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer2 composer = (Composer2)composerArg;
      ((Integer)changedArg).getClass();
      // Only the first flag word gets its low bit set before mixBits. For changedFlags 4, mixBits
      // receives 5.
      int changed = ComposeHelpers.mixBits(this.changedFlags | 1);
      // The second flag word goes to mixBits as it was captured, without the added bit.
      int changed2 = ComposeHelpers.mixBits(this.changedFlags2);
      com.stripe.android.uicore.elements.compat.b.a(this.label, this.content, this.modifier, this.leadingContent, this.trailingContent, this.supportingText, this.errorContent, this.enabled, this.readOnly, this.focused, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.colors, composer, changed, changed2);
      return Unit.INSTANCE;
   }
}
