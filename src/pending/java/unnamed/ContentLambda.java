/*
 * Captures every argument of one TextFieldComposables.textField call so the call can be replayed
 * later with a composer supplied at invocation. invoke takes the composer from its first argument
 * and ignores the second. It adjusts the two changed bitmasks through ComposeFlags.update and
 * forwards every stored value unchanged, in the original order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLambda implements Function2 {
    public final FieldValue value;
    public final Function1 onValueChange;
    public final UiModifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyling textStyle;
    public final KeyboardSettings keyboardOptions;
    public final KeyboardActionHandlers keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final VisualTransform visualTransformation;
    public final Function1 onTextLayout;
    public final InteractionSourceHolder interactionSource;
    public final CursorBrush cursorBrush;
    public final Function3 decorationBox;
    /**
     * changed and changed1 are bitmasks passed to textField after ComposeFlags.update, while
     * defaults is passed on as is.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ContentLambda(FieldValue value, Function1 onValueChange, UiModifier modifier, boolean enabled,
            boolean readOnly, TextStyling textStyle, KeyboardSettings keyboardOptions,
            KeyboardActionHandlers keyboardActions, boolean singleLine, int maxLines, int minLines,
            VisualTransform visualTransformation, Function1 onTextLayout, InteractionSourceHolder interactionSource,
            CursorBrush cursorBrush, Function3 decorationBox, int changed, int changed1, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        // The lowest bit of changed is set before the update, and changed1 gets no such bit; for
        // example, changed 6 becomes 7 before ComposeFlags.update sees it.
        int flags = ComposeFlags.update(this.changed | 1);
        int flags1 = ComposeFlags.update(this.changed1);
        // Argument order must match textField's parameter list exactly, because many neighbours
        // share a type, such as the three booleans and the two line counts, and a swap would still
        // compile.
        TextFieldComposables.textField(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly,
                this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines,
                this.minLines, this.visualTransformation, this.onTextLayout, this.interactionSource,
                this.cursorBrush, this.decorationBox, composer, flags, flags1, this.defaults);
        // The composable's own output is not returned; the lambda always yields Unit.
        return Unit.INSTANCE;
    }
}
