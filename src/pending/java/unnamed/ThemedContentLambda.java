package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One composable body shared by three callers. Variant 0 uses ButtonContentLambda variant 10,
 * variant 1 uses 11, and any other value uses 18.
 * The second constructor sets variant to -1: the composable body of a themed text field. $label
 * goes only into semantics and is never passed to textField.
 */
public final class ThemedContentLambda implements Function2 {
   public final int variant;
   public final Function0 onClick;
   public final TextStyles textStyles;
   public final ThemeColors colors;
    public Modifier modifier;
    public boolean $enabled;
    public boolean $isError;
    public SharedEventFlow $interactionSource;
    public ColorScheme2 $colors;
    public String $label;
    public TextFieldValue value;
    public Function1 $onValueChange;
    public TextStyle2 $textStyle;
    public KeyboardOptionsSpec $keyboardOptions;
    public Callbacks $keyboardActions;
    public boolean $singleLine;
    public int $minLines;
    public int $maxLines;
    public FieldError $fieldError;
    public Function2 leadingIcon;
    public Function2 trailingIcon;
    public Function2 supportingText;
    public OutlineFactory shape;
    public PaddingValuesImpl contentPadding;

   public ThemedContentLambda(Function0 onClick, TextStyles textStyles, ThemeColors colors, int variant) {
      this.variant = variant;
      this.onClick = onClick;
      this.textStyles = textStyles;
      this.colors = colors;
   }

    public ThemedContentLambda(Modifier modifier, boolean z, boolean z2, SharedEventFlow interactionSource, ColorScheme2 colors, String label, TextFieldValue value, Function1 onValueChange, TextStyle2 textStyle, KeyboardOptionsSpec keyboardOptions, Callbacks keyboardActions, boolean singleLine, int minLines, int maxLines, FieldError fieldError, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText, OutlineFactory shape, PaddingValuesImpl contentPadding) {
        this.modifier = modifier;
        this.$enabled = z;
        this.$isError = z2;
        this.$interactionSource = interactionSource;
        this.$colors = colors;
        this.$label = label;
        this.value = value;
        this.$onValueChange = onValueChange;
        this.$textStyle = textStyle;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$singleLine = singleLine;
        this.$minLines = minLines;
        this.$maxLines = maxLines;
        this.$fieldError = fieldError;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.variant = -1;
        this.onClick = null;
        this.textStyles = null;
        this.colors = null;
    }

   // Each variant renders the same button, with the matching ButtonContentLambda variant as its content.
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      if (this.variant == -1) {
        Object o = composerArg;
        Object o1 = changedArg;
            Modifier modifier;
            long colorValue;
            Composer composer2 = (Composer) o;
            int intValue = (Integer) o1;
            // Runs unless composer.U says to skip, in which case composer2.skipToGroupEnd() is called.
            if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                Function1 inspectorInfo = androidx.compose.ui.platform.r.a;
                final boolean enabled = $enabled;
                final boolean isError = $isError;
                // enabled, isError, the interaction source and the colours all feed the indicator
                // modifier.
                StateObserverKt stateobserverkt = new StateObserverKt(enabled, isError, $interactionSource, $colors, 2.0f, 1.0f);
                modifier = androidx.compose.ui.b.a(this.modifier, inspectorInfo, stateobserverkt);
                modifier.getClass();
                // Semantics get the label together with the error state.
                modifier = androidx.compose.ui.b.a(modifier, inspectorInfo, new LabelSemantics(isError, $label, 0));
                composer2.startReplaceGroup(-1446422485);
                // While isError is set, errorIndicatorColor replaces indicatorColor.
                if (isError) {
                    colorValue = $colors.errorIndicatorColor;
                } else {
                    colorValue = $colors.indicatorColor;
                }
                // f0 and q(false) bracket this colour state read and must stay paired.
                ObservedState colorState = androidx.compose.runtime.f.p(new ColorUtils(colorValue), composer2);
                composer2.endReplaceGroup();
                ColorUtils value$delegate = (ColorUtils) colorState.getValue();
                // The brush passed to textField always follows the chosen indicator colour.
                SolidColorPainter solidcolorpainter = new SolidColorPainter(value$delegate.packedValue);
                final TextFieldValue value = this.value;
                final SharedEventFlow interactionSource = $interactionSource;
                final Function2 leadingIcon = this.leadingIcon;
                final Function2 trailingIcon = this.trailingIcon;
                final Function2 supportingText = this.supportingText;
                final boolean enabled2 = $enabled;
                final OutlineFactory shape = this.shape;
                final FieldError fieldError = $fieldError;
                final boolean singleline = $singleLine;
                final ColorScheme2 colors = $colors;
                final PaddingValuesImpl contentPadding = this.contentPadding;
                // The decoration lambda receives $enabled, the same colours and the same interaction
                // source as the field.
                androidx.compose.runtime.internal.a composablelambdaimpl = ConversationUiUtils.rememberLambda(1069238135, new FormFieldComposable(value, enabled2, leadingIcon, trailingIcon, supportingText, isError, fieldError, singleline, interactionSource, shape, colors, contentPadding, 1), composer2);
                TextFieldLayouts.textField(value, $onValueChange, modifier, enabled, false, $textStyle, $keyboardOptions, $keyboardActions, singleline, $minLines, $maxLines, fieldError, null, interactionSource, solidcolorpainter, composablelambdaimpl, composer2, 0, 196608, 4096);
            } else {
                composer2.skipToGroupEnd();
            }
            return Unit.INSTANCE;
      }
      int variant = this.variant;
      ThemeColors colors = this.colors;
      TextStyles textStyles = this.textStyles;
      // The branches differ only in the composable lambda key and the content variant. Each key
      // identifies its own composable group, so keep the three keys distinct.
      switch (variant) {
      case 0: {
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         // The second argument is false only when the low two bits of changed are exactly 2. For
         // example, changed 6 gives 6 & 3 = 2, while 7 gives 3. When the composer declines to
         // execute, the group is skipped.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1577237078, true, new ButtonContentLambda(textStyles, colors, 10), composer, 0);
            androidx.compose.material3.c.e(onClick, null, false, null, null, null, content, composer, 805306368, 510);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-609497963, true, new ButtonContentLambda(textStyles, colors, 11), composer, 0);
            androidx.compose.material3.c.e(onClick, null, false, null, null, null, content, composer, 805306368, 510);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-582581122, true, new ButtonContentLambda(textStyles, colors, 18), composer, 0);
            androidx.compose.material3.c.e(onClick, null, false, null, null, null, content, composer, 805306368, 510);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      }
   }
}
