/*
 * Captures every argument of TextFieldComposables.DrawLabeledTextField so the call can be made
 * again later from a Function2 that takes a Composer and an int. invoke casts its first argument
 * to Composer and derives two flag values from the captured ones. It passes all other captured
 * values through unchanged and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker3 implements Function2 {
    public final String label;
    public final Function1 onValueChange;
    public final ComposeModifier modifier;
    public final boolean enabled;
    public final TextStyle2 textStyle;
    public final TextFieldStyle fieldStyle;
    public final Callbacks callbacks;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final FieldError error;
    public final Function1 onFocusChanged;
    public final SharedEventFlow interactionFlow;
    public final SolidColorPainter painter;
    public final androidx.compose.runtime.internal.a content;
    /**
     * The three int fields carry the call's flag words; only changedFlags is altered before use.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    public ComposableInvoker3(
            String label, Function1 onValueChange, ComposeModifier modifier, boolean enabled, TextStyle2 textStyle,
            TextFieldStyle fieldStyle, Callbacks callbacks, boolean singleLine, int maxLines, int minLines,
            FieldError error, Function1 onFocusChanged, SharedEventFlow interactionFlow, SolidColorPainter painter,
            androidx.compose.runtime.internal.a content, int changedFlags, int changedFlags1, int defaultFlags) {
        this.label = label;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.fieldStyle = fieldStyle;
        this.callbacks = callbacks;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.error = error;
        this.onFocusChanged = onFocusChanged;
        this.interactionFlow = interactionFlow;
        this.painter = painter;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The low bit of changedFlags is forced on before ComposeHelpers2.mixBits, so a stored 4
        // becomes 5 and a stored 5 stays 5.
        int allFlags = ComposeHelpers2.mixBits(this.changedFlags | 1);
        // changedFlags1 goes to mixBits without that bit, and defaultFlags is passed on as stored.
        int allFlags1 = ComposeHelpers2.mixBits(this.changedFlags1);
        // The flag words of this call come only from the captured fields, not from the int given
        // to invoke.
        TextFieldComposables.DrawLabeledTextField(this.label, this.onValueChange, this.modifier, this.enabled, this.textStyle, this.fieldStyle, this.callbacks, this.singleLine, this.maxLines, this.minLines, this.error, this.onFocusChanged, this.interactionFlow, this.painter, this.content, composer, allFlags, allFlags1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
