/*
 * Holds the arguments of a text field and, when invoked with a Composer and an int of flags,
 * renders the field through TextFieldLayouts.textField. First the modifier passes through two
 * androidx.compose.ui.b.a steps: one with a StateObserverKt built from the enabled, error,
 * interaction and colour state, and one with LabelSemantics for the label. Next an indicator
 * colour from $colors is wrapped in a SolidColorPainter. Finally the icons, supporting text, shape
 * and padding go into a FormFieldComposable lambda that is passed along with the rest.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {
    public final ComposeModifier modifier;
    public final boolean $enabled;
    public final boolean $isError;
    public final SharedEventFlow $interactionSource;
    public final ColorScheme2 $colors;
    public final String $label;
    public final TextFieldValue value;
    public final Function1 $onValueChange;
    public final TextStyle2 $textStyle;
    public final KeyboardOptionsSpec $keyboardOptions;
    public final Callbacks $keyboardActions;
    public final boolean $singleLine;
    public final int $minLines;
    public final int $maxLines;
    public final FieldError $fieldError;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 supportingText;
    public final OutlineFactory shape;
    public final PaddingValuesImpl contentPadding;

    /**
     * z becomes $enabled and z2 becomes $isError; the other parameters go to fields with matching
     * names.
     */
    public ThemedContentLambda(ComposeModifier modifier, boolean z, boolean z2, SharedEventFlow interactionSource, ColorScheme2 colors, String label, TextFieldValue value, Function1 onValueChange, TextStyle2 textStyle, KeyboardOptionsSpec keyboardOptions, Callbacks keyboardActions, boolean singleLine, int minLines, int maxLines, FieldError fieldError, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText, OutlineFactory shape, PaddingValuesImpl contentPadding) {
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
    }

    @Override
    public Object invoke(Object o, Object o1) {
        ComposeModifier modifier;
        long colorValue;
        Composer composer2 = (Composer) o;
        int intValue = (Integer) o1;
        // The body runs only when composer.U returns true, and its second argument is false only
        // when the low two bits of the flags are exactly 2; otherwise composer.X is called and
        // nothing is built.
        if (composer2.U(intValue & 1, (intValue & 3) != 2)) {
            Function1 inspectorInfo = androidx.compose.ui.platform.r.a;
            final boolean enabled = $enabled;
            final boolean isError = $isError;
            StateObserverKt stateobserverkt = new StateObserverKt(enabled, isError, $interactionSource, $colors, 2.0f, 1.0f);
            modifier = androidx.compose.ui.b.a(this.modifier, inspectorInfo, stateobserverkt);
            modifier.getClass();
            modifier = androidx.compose.ui.b.a(modifier, inspectorInfo, new LabelSemantics(isError, $label, 0));
            composer2.f0(-1446422485);
            // The error state takes precedence: when $isError is true, errorIndicatorColor is used
            // whatever $enabled is, and indicatorColor is used otherwise.
            if (isError) {
                colorValue = $colors.errorIndicatorColor;
            } else {
                colorValue = $colors.indicatorColor;
            }
            ObservedState colorState = androidx.compose.runtime.f.p(new ColorUtils(colorValue), composer2);
            composer2.q(false);
            ColorUtils value$delegate = (ColorUtils) colorState.getValue();
            // The painter takes the packed long read back from colorState, not colorValue
            // directly.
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
            androidx.compose.runtime.internal.a composablelambdaimpl = ConversationUiUtils.rememberLambda(1069238135, new FormFieldComposable(value, enabled2, leadingIcon, trailingIcon, supportingText, isError, fieldError, singleline, interactionSource, shape, colors, contentPadding, 1), composer2);
            // enabled and isError are the same values of $enabled and $isError used for the
            // modifier, so the field and its indicator agree within one invocation; Unit.INSTANCE
            // is returned in both branches.
            TextFieldLayouts.textField(value, $onValueChange, modifier, enabled, false, $textStyle, $keyboardOptions, $keyboardActions, singleline, $minLines, $maxLines, fieldError, null, interactionSource, solidcolorpainter, composablelambdaimpl, composer2, 0, 196608, 4096);
        } else {
            composer2.X();
        }
        return Unit.INSTANCE;
    }
}
