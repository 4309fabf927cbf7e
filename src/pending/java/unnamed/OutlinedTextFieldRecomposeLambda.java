/*
 * Captures the argument list of one composable call so the call can be repeated: invoke takes a
 * composer and an integer and calls the target with the stored fields and that composer. The flag
 * word for the call comes from the stored changedFlags, not from the integer passed in, which is
 * unboxed and then discarded. All fields are final, so each invocation replays the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldRecomposeLambda
implements Function2 {
    public final TextFieldModel state;
    public final boolean enabled;
    public final boolean readOnly;
    public final String label;
    public final String placeholder;
    public final boolean hasFocus;
    public final boolean isExpanded;
    public final ResolvableError interactionState;
    public final ComposeModifier inputState;
    public final FieldError colors;
    public final TextStyle2 modifier;
    public final TextStyleConfig textStyle;
    public final Callbacks shape;
    public final Function1 onValueChange;
    public final Function1 onFocusChange;
    public final Function1 onFocus;
    public final boolean hasError;
    /**
     * Flag word from the original call, which invoke reuses for every replay.
     */
    public final int changedFlags;

    /**
     * The effect argument is accepted but not stored, and invoke passes null in its position.
     */
    public OutlinedTextFieldRecomposeLambda(TextFieldModel state, boolean enabled, boolean readOnly, String label, String placeholder, AbstractEffect effect, boolean hasFocus, boolean isExpanded, ResolvableError interactionState, ComposeModifier inputState, FieldError colors, TextStyle2 modifier, TextStyleConfig textStyle, Callbacks shape, Function1 onValueChange, Function1 onFocusChange, Function1 onFocus, boolean hasError, int changedFlags) {
        this.state = state;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.label = label;
        this.placeholder = placeholder;
        this.hasFocus = hasFocus;
        this.isExpanded = isExpanded;
        this.interactionState = interactionState;
        this.inputState = inputState;
        this.colors = colors;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.shape = shape;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.onFocus = onFocus;
        this.hasError = hasError;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object object, Object changedArg) {
        ComposerHandle composer = (ComposerHandle)object;
        ((Integer)changedArg).intValue();
        // The lowest bit is forced on before mixBits derives the flag word handed to the target.
        int changed = ComposeHelpers2.mixBits(this.changedFlags | 0x1);
        // Arguments go out in constructor order, with the composer and the computed flags last.
        com.stripe.android.uicore.elements.h.d(this.state, this.enabled, this.readOnly, this.label, this.placeholder, null, this.hasFocus, this.isExpanded, this.interactionState, this.inputState, this.colors, this.modifier, this.textStyle, this.shape, this.onValueChange, this.onFocusChange, this.onFocus, this.hasError, composer, changed);
        return Unit.INSTANCE;
    }
}
