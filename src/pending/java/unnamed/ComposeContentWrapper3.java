/*
 * Defers one of two composable calls until a composer is supplied: each constructor captures the
 * full argument list of one call and records which one in kind, and invoke later replays it with
 * the given composer. Fields typed Object hold different types per kind and are cast back in the
 * matching branch, so kind and the constructor used must agree.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper3 implements Function2 {

   /**
    * 0 when built by the second constructor, 1 when built by the first; invoke switches on it.
    */
   public final int kind;
   /**
    * Holds the receiver of the call for kind 1 and an extra content lambda for kind 0.
    */
   public final Object host;
   public final String text;
   public final Function2 innerContent;
   public final boolean enabled;
   public final boolean singleLine;
   public final FieldError fieldError;
   public final SharedEventFlow eventFlow;
   public final boolean isError;
   public final Function2 label;
   public final Function2 placeholder;
   public final Function2 supportingText;
   /**
    * An InteractionSource for kind 1, an OutlineFactory for kind 0.
    */
   public final Object helper;
   public final ColorScheme colors;
   /**
    * A compose runtime lambda for kind 1, a ColorScheme2 for kind 0.
    */
   public final Object decoration;
   /**
    * The caller's changed flags as captured; invoke ORs in 1 before passing them on.
    */
   public final int changed;

   /**
    * Sets kind to 1; the parameters after host follow the order of the c call in invoke, with the
    * composer inserted just before changed.
    */
   public ComposeContentWrapper3(androidx.compose.material3.b0 host, String text, Function2 innerContent, boolean enabled, boolean singleLine,
         FieldError fieldError, SharedEventFlow eventFlow, boolean isError, Function2 label, Function2 placeholder,
         Function2 supportingText, InteractionSource helper, ColorScheme colors,
         androidx.compose.runtime.internal.a decoration, int changed) {
      this.kind = 1;
      this.host = host;
      this.text = text;
      this.innerContent = innerContent;
      this.enabled = enabled;
      this.singleLine = singleLine;
      this.fieldError = fieldError;
      this.eventFlow = eventFlow;
      this.isError = isError;
      this.label = label;
      this.placeholder = placeholder;
      this.supportingText = supportingText;
      this.helper = helper;
      this.colors = colors;
      this.decoration = decoration;
      this.changed = changed;
   }

   /**
    * The second argument is only cast to Integer and null-checked; its value is never read, and
    * the flags passed on come from the captured changed instead.
    */
   @Override
   public final Object invoke(Object composerObj, Object flagsObj) {
      int kind = this.kind;
      int changed = this.changed;
      Object decoration = this.decoration;
      Object helper = this.helper;
      Object host = this.host;
      switch (kind) {
         case 0: {
            Function2 content = (Function2) host;
            OutlineFactory outlineFactory = (OutlineFactory) helper;
            ColorScheme2 colorScheme = (ColorScheme2) decoration;
            Composer composer = (Composer) composerObj;
            ((Integer) flagsObj).getClass();
            // ORs 1 into the captured flags and runs the result through mixBits; the same step
            // appears in both branches.
            int updatedChanged = ComposeHelpers2.mixBits(changed | 1);
            // Kind 0 calls the static e method, placing the captured content lambda between
            // supportingText and singleLine.
            com.stripe.android.uicore.elements.compat.b.e(text, innerContent, enabled, this.label, placeholder, supportingText, content,
                  singleLine, fieldError, isError, eventFlow, outlineFactory, colorScheme, colors, composer, updatedChanged);
            return Unit.INSTANCE;
         }
         default: {
            androidx.compose.material3.b0 defaults = (androidx.compose.material3.b0) host;
            InteractionSource interactionSource = (InteractionSource) helper;
            androidx.compose.runtime.internal.a lambda = (androidx.compose.runtime.internal.a) decoration;
            Composer composer = (Composer) composerObj;
            ((Integer) flagsObj).getClass();
            int updatedChanged = ComposeHelpers2.mixBits(changed | 1);
            // Kind 1 calls c on the captured receiver; any kind other than 0 lands here.
            defaults.c(text, innerContent, enabled, singleLine, fieldError, eventFlow, isError, this.label, placeholder,
                  supportingText, interactionSource, colors, lambda, composer, updatedChanged);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Sets kind to 0; this constructor's parameter order matches the e call in invoke, with the
    * composer inserted just before changed.
    */
   public ComposeContentWrapper3(String text, Function2 innerContent, boolean enabled, Function2 label, Function2 placeholder,
         Function2 supportingText, Function2 host, boolean singleLine, FieldError fieldError, boolean isError,
         SharedEventFlow eventFlow, OutlineFactory helper, ColorScheme2 decoration, ColorScheme colors, int changed) {
      this.kind = 0;
      this.text = text;
      this.innerContent = innerContent;
      this.enabled = enabled;
      this.label = label;
      this.placeholder = placeholder;
      this.supportingText = supportingText;
      this.host = host;
      this.singleLine = singleLine;
      this.fieldError = fieldError;
      this.isError = isError;
      this.eventFlow = eventFlow;
      this.helper = helper;
      this.decoration = decoration;
      this.colors = colors;
      this.changed = changed;
   }
}
