/*
 * Captures the arguments of one text field composable call so the call can be repeated later.
 * invoke receives a composer and a boxed integer and discards the integer's value. It then calls
 * the target with each stored field in constructor order, followed by the composer and a flag word
 * derived from changedFlags. Because all fields are final, each replay uses exactly the values
 * given at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldRecomposeLambda
implements Function2 {
    public final String label;
    public final Function1 onValueChange;
    public final ComposeModifier state;
    public final boolean enabled;
    public final TextStyle2 modifier;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 supportingText;
    public final boolean readOnly;
    public final FieldError colors;
    public final TextStyleConfig textStyle;
    public final Callbacks shape;
    public final boolean singleLine;
    /**
     * minLines and maxLines are stored and forwarded as given, with no range check here.
     */
    public final int minLines;
    public final int maxLines;
    public final SharedEventFlow keyboardOptions;
    public final OutlineFactory keyboardActions;
    public final ColorScheme2 interactionSource;
    public final PaddingSpec visualTransformation;
    /**
     * Flag word from the original call, reused by invoke in place of the integer passed in at
     * replay time.
     */
    public final int changedFlags;

    public TextFieldRecomposeLambda(String label, Function1 onValueChange, ComposeModifier state, boolean enabled, TextStyle2 modifier, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText, boolean readOnly, FieldError colors, TextStyleConfig textStyle, Callbacks shape, boolean singleLine, int minLines, int maxLines, SharedEventFlow keyboardOptions, OutlineFactory keyboardActions, ColorScheme2 interactionSource, PaddingSpec visualTransformation, int changedFlags) {
        this.label = label;
        this.onValueChange = onValueChange;
        this.state = state;
        this.enabled = enabled;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.readOnly = readOnly;
        this.colors = colors;
        this.textStyle = textStyle;
        this.shape = shape;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.interactionSource = interactionSource;
        this.visualTransformation = visualTransformation;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object object, Object changedArg) {
        ComposerHandle composer = (ComposerHandle)object;
        ((Integer)changedArg).intValue();
        // The lowest bit is forced on before mixBits derives the flags sent with the call, so the
        // result depends only on the stored word.
        int changed = ComposeHelpers2.mixBits(this.changedFlags | 0x1);
        // All arguments are positional and several share a type, such as the three Function2
        // values for the icons and the supporting text, so their order must match the target's
        // parameter list exactly.
        com.stripe.android.uicore.elements.compat.b.c(this.label, this.onValueChange, this.state, this.enabled, this.modifier, this.leadingIcon, this.trailingIcon, this.supportingText, this.readOnly, this.colors, this.textStyle, this.shape, this.singleLine, this.minLines, this.maxLines, this.keyboardOptions, this.keyboardActions, this.interactionSource, this.visualTransformation, composer, changed);
        // Returns Unit.INSTANCE because a Function2 has to return an object.
        return Unit.INSTANCE;
    }
}
