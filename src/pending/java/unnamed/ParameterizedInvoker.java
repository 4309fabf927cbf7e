/*
 * Captures every argument of an outlined text field call so that the call can be replayed later as
 * a two-argument function. invoke takes the composer and an Integer, checks that the Integer is
 * non-null, and passes all stored values plus the composer to MetadataTables.OutlinedTextField.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParameterizedInvoker implements Function2 {
    public final int $$changed;
    public final TextStyle2 $centerComposable;
    public final Function2 $content;
    public final boolean $enabled;
    public final int $maxLines;
    public final int $minLines;
    public final Function1 $onValueChange;
    public final Function2 $textDecoration;
    public final Function2 $textStyle;
    public final InputValue $value;
    public final ComposeModifier $verticalArrangement;
    public final boolean $visualTransformation;
    public final boolean $width;
    public final FieldError $leading;
    public final InputOptions $label;
    public final Callbacks $placeholder;
    public final OutlineFactory $interactionSource;
    public final InteractionSource $centerContent;

    /**
     * Each parameter is stored by position, whatever its name: the first goes into $value, the
     * fourth into $enabled and the last into $$changed.
     */
    public ParameterizedInvoker(InputValue iconButtonColors, Function1 state, ComposeModifier modifier, boolean checked, TextStyle2 interactionSource, Function2 onCheckedChange, Function2 textStyle, Function2 supportingText, boolean z, FieldError value, InputOptions trailing, Callbacks label, boolean z2, int i, int i2, OutlineFactory leadingContent, InteractionSource borderColors, int mixBits) {
        this.$value = iconButtonColors;
        this.$onValueChange = state;
        this.$verticalArrangement = modifier;
        this.$enabled = checked;
        this.$centerComposable = interactionSource;
        this.$content = onCheckedChange;
        this.$textDecoration = textStyle;
        this.$textStyle = supportingText;
        this.$visualTransformation = z;
        this.$leading = value;
        this.$label = trailing;
        this.$placeholder = label;
        this.$width = z2;
        this.$maxLines = i;
        this.$minLines = i2;
        this.$interactionSource = leadingContent;
        this.$centerContent = borderColors;
        this.$$changed = mixBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        ((Integer) obj2).getClass();
        // Or-ing with 1 sets the lowest bit of the stored flags before mixBits is applied, so 6
        // becomes 7 and 7 stays 7.
        int i = this.$$changed | 1;
        // The text field's return value is dropped, and Unit is returned as the Function2 result.
        MetadataTables.OutlinedTextField(this.$value, this.$onValueChange, this.$verticalArrangement, this.$enabled, this.$centerComposable, this.$content, this.$textDecoration, this.$textStyle, this.$visualTransformation, this.$leading, this.$label, this.$placeholder, this.$width, this.$maxLines, this.$minLines, this.$interactionSource, this.$centerContent, composer, ComposeHelpers2.mixBits(i));
        return Unit.INSTANCE;
    }
}
