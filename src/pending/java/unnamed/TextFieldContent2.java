/*
 * Captures every argument of one text field call so that the call can run again later. Invoking it
 * with a Composer2 passes the same values, plus that composer and two recomputed flag words, to
 * b.a. The fields are fixed at construction and only read afterwards.
 */
package unnamed;

import androidx.compose.material3.internal.TextFieldType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldContent2 implements Function2 {
    public final Function2 innerTextField;
    public final Function3 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 supportingText;
    public final VisualTransformation visualTransformation;
    public final InteractionSource interactionSource;
    public final Function2 container;
    public final TextFieldType type;
    public final CharSequence text;
    public final boolean singleLine;
    public final boolean enabled;
    public final boolean isError;
    public final SharedEventFlow eventFlow;
    public final ColorScheme colors;
    /**
     * The flag words from the original call, reused each time the call runs again.
     */
    public final int changed;
    public final int changed1;

    /**
     * Parameter order differs from field declaration order; label is the only three-argument
     * function among the slots.
     */
    public TextFieldContent2(TextFieldType type, CharSequence charSequence, Function2 function2, VisualTransformation visualTransformation, Function3 function3, Function2 function22, Function2 function23, Function2 function24, Function2 function25, boolean z, boolean z2, boolean z3, SharedEventFlow sharedEventFlow, ColorScheme colorScheme, InteractionSource interactionSource, Function2 function26, int i, int i2) {
        this.type = type;
        this.text = charSequence;
        this.innerTextField = function2;
        this.visualTransformation = visualTransformation;
        this.label = function3;
        this.placeholder = function22;
        this.leadingIcon = function23;
        this.trailingIcon = function24;
        this.supportingText = function25;
        this.singleLine = z;
        this.enabled = z2;
        this.isError = z3;
        this.eventFlow = sharedEventFlow;
        this.colors = colorScheme;
        this.interactionSource = interactionSource;
        this.container = function26;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Composer2) obj).getClass();
        ((Integer) obj2).getClass();
        // Only the first word gets its low bit set before conversion; for example, changed 6
        // becomes 7, while changed1 goes through unchanged.
        int flags = ComposeFlags.updateChangedFlags(this.changed | 1);
        int flags1 = ComposeFlags.updateChangedFlags(this.changed1);
        androidx.compose.material3.internal.b.a(this.type, this.text, this.innerTextField, this.visualTransformation, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.supportingText, this.singleLine, this.enabled, this.isError, this.eventFlow, this.colors, this.interactionSource, this.container, (Composer2) obj, flags, flags1);
        return Unit.INSTANCE;
    }
}
