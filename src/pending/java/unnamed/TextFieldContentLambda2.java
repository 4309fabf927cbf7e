/*
 * Composable restart closure that, when invoked with a Composer, replays one of two composables
 * with its captured arguments. Kind 0 calls UiComposables.ListItemContent, and kind 1 calls
 * ComposeUiHelpersKt.showTextFieldWithKeyboard. The constructor used sets kind, and three shared
 * fields hold different types depending on kind, which invoke casts back.
 */
package unnamed;

import com.telmelia.common.android.sharedui.keyboard.KeyboardCapitalization;
import com.telmelia.common.android.sharedui.keyboard.KeyboardType;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContentLambda2 implements Function2 {
   public final int kind;
   public final String text;
   public final String secondaryText;
   /**
    * Holds onValueChange for kind 1 and an ActivityFooterState for kind 0. The next two fields
    * likewise hold the keyboard type and capitalization for kind 1, or the trailing slot and
    * content lambda for kind 0.
    */
   public final Object callback;
   public final Object keyboardTypeOrSlot;
   public final Object capitalizationOrContent;
   public final ComposeModifier modifier;
   public final boolean enabled;
   public final boolean readOnly;
   public final int changed;
   public final int defaults;

   public TextFieldContentLambda2(String text, String secondaryText, Function1 onValueChange, KeyboardType type, KeyboardCapitalization capitalization, ComposeModifier modifier, boolean enabled, boolean readOnly, int changed, int defaults) {
      this.kind = 1;
      this.text = text;
      this.secondaryText = secondaryText;
      this.callback = onValueChange;
      this.keyboardTypeOrSlot = type;
      this.capitalizationOrContent = capitalization;
      this.modifier = modifier;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.changed = changed;
      this.defaults = defaults;
   }

   public TextFieldContentLambda2(boolean enabled, ComposeModifier modifier, String text, String secondaryText, ActivityFooterState state, boolean readOnly, Function2 trailing, ComposableLambdaImpl content, int changed, int defaults) {
      // This constructor takes its arguments in ListItemContent's order, unlike the kind 1
      // constructor.
      this.kind = 0;
      this.enabled = enabled;
      this.modifier = modifier;
      this.text = text;
      this.secondaryText = secondaryText;
      this.callback = state;
      this.readOnly = readOnly;
      this.keyboardTypeOrSlot = trailing;
      this.capitalizationOrContent = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedArgument) {
      // The first argument must be a Composer; the second is ignored. changed is passed through
      // mixBits with its lowest bit set, so 6 becomes 7 before mixing, while defaults is passed
      // unchanged.
      switch(this.kind) {
         case 0:
            UiComposables.ListItemContent(this.enabled, this.modifier, this.text, this.secondaryText, (ActivityFooterState)this.callback, this.readOnly, (Function2)this.keyboardTypeOrSlot, (ComposableLambdaImpl)this.capitalizationOrContent, (Composer)composer, ComposeHelpers2.mixBits(this.changed | 1), this.defaults);
            return Unit.INSTANCE;
         default:
            ComposeUiHelpersKt.showTextFieldWithKeyboard(this.text, this.secondaryText, (Function1)this.callback, (KeyboardType)this.keyboardTypeOrSlot, (KeyboardCapitalization)this.capitalizationOrContent, this.modifier, this.enabled, this.readOnly, (Composer)composer, ComposeHelpers2.mixBits(this.changed | 1), this.defaults);
            return Unit.INSTANCE;
      }
   }
}
