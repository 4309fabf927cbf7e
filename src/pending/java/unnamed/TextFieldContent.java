/*
 * Captures every argument of one OutlinedTextField call, so the call can be replayed later with a
 * composer. invoke treats its first argument as the composer and checks the Integer second
 * argument only for null. It then passes all stored values, followed by the composer and two
 * recomputed flag words, to OutlinedTextField.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.telmelia.designsystem.components.textfield.OutlinedTextFieldKt;

public final class TextFieldContent implements Function2 {
    public final TextInputValue $value;
    public final Function1 $onValueChange;
    public final String $title;
    public final Modifier2 $modifier;
    public final boolean $enabled;
    public final InputOptions $inputOptions;
    public final InputActions $inputActions;
    public final boolean $readOnly;
    public final boolean $singleLine;
    public final boolean $isError;
    public final String $placeholder;
    public final TextStyle2 $textStyle;
    public final TextStyleSpec $colors;
    /**
     * Background and border colors are held as raw long values and passed through unchanged.
     */
    public final long $backgroundColor;
    public final long $borderColor;
    public final Function2 $label;
    public final int $changedFlags;
    public final int $defaultFlags;

    /**
     * The constructor only stores its arguments; the order of its parameters mirrors
     * OutlinedTextField's.
     */
    public TextFieldContent(TextInputValue textInputValue, Function1 function1, String str, Modifier2 modifier2, boolean z, InputOptions inputOptions, InputActions inputActions, boolean z2, boolean z3, boolean z4, String str2, TextStyle2 textStyle2, TextStyleSpec textStyleSpec, long j, long j2, Function2 function2, int i, int i2) {
        this.$value = textInputValue;
        this.$onValueChange = function1;
        this.$title = str;
        this.$modifier = modifier2;
        this.$enabled = z;
        this.$inputOptions = inputOptions;
        this.$inputActions = inputActions;
        this.$readOnly = z2;
        this.$singleLine = z3;
        this.$isError = z4;
        this.$placeholder = str2;
        this.$textStyle = textStyle2;
        this.$colors = textStyleSpec;
        this.$backgroundColor = j;
        this.$borderColor = j2;
        this.$label = function2;
        this.$changedFlags = i;
        this.$defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is forced on for the first flag word only, so for example 4 becomes 5
        // before mixBits. The default flag word is passed through mixBits as is.
        int changed = ComposeHelpers2.mixBits(this.$changedFlags | 1);
        int changed1 = ComposeHelpers2.mixBits(this.$defaultFlags);
        // The argument order must match OutlinedTextField exactly, since many neighbours share a
        // type, such as the booleans and the two longs.
        OutlinedTextFieldKt.OutlinedTextField(this.$value, this.$onValueChange, this.$title, this.$modifier, this.$enabled, this.$inputOptions, this.$inputActions, this.$readOnly, this.$singleLine, this.$isError, this.$placeholder, this.$textStyle, this.$colors, this.$backgroundColor, this.$borderColor,
                this.$label, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
