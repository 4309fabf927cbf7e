/*
 * Defers a text-field layout call until Compose invokes it with a composer. The constructor
 * records every argument, and invoke replays them into TextFieldLayout along with the composer and
 * freshly mixed change flags. The Integer the caller supplies is only null-checked, so the stored
 * changed and changed1 values decide the flags on every call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Synthetic lambda wrapping AppUtils.TextFieldLayout(…, Composer, int, int) as a
// (Composer, Integer) -> Unit content slot. Captures the 14 lambda/model parameters.
public final class ComposableContentLambda2 implements Function2 {
    public final Function2 content;
    public final Function3 decoration;
    public final Function2 leading;
    public final Function2 trailing;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 supporting;
    public final boolean enabled;
    public final VisualTransformation visualTransformation;
    public final PropertyFloatAdapter floatAdapter;
    public final Function1 onValueChange;
    public final androidx.compose.runtime.internal.a container;
    public final Function2 placeholder;
    public final ColorScheme colors;
    /**
     * Change flags kept from construction so invoke can rebuild them: changed feeds the first flag
     * word and changed1 the second.
     */
    public final int changed;
    public final int changed1;

    public ComposableContentLambda2(Function2 content, Function3 decoration, Function2 leading,
                                    Function2 trailing, Function2 prefix, Function2 suffix,
                                    Function2 supporting, boolean enabled,
                                    VisualTransformation visualTransformation,
                                    PropertyFloatAdapter floatAdapter, Function1 onValueChange,
                                    androidx.compose.runtime.internal.a container, Function2 placeholder,
                                    ColorScheme colors, int changed, int changed1) {
        this.content = content;
        this.decoration = decoration;
        this.leading = leading;
        this.trailing = trailing;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supporting = supporting;
        this.enabled = enabled;
        this.visualTransformation = visualTransformation;
        this.floatAdapter = floatAdapter;
        this.onValueChange = onValueChange;
        this.container = container;
        this.placeholder = placeholder;
        this.colors = colors;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before mixing, so the first flag word always starts with that bit
        // set, while changed1 is mixed without any adjustment. For example, a stored changed of 6
        // is mixed as 7.
        int $changed = ComposeHelpers2.mixBits(changed | 1);
        int $changed1 = ComposeHelpers2.mixBits(changed1);
        AppUtils.TextFieldLayout(content, decoration, leading, trailing, prefix, suffix, supporting,
                enabled, visualTransformation, floatAdapter, onValueChange, container, placeholder,
                colors, composer, $changed, $changed1);
        // Returning Unit lets the object fill a Function2 composable slot that expects no result.
        return Unit.INSTANCE;
    }
}
