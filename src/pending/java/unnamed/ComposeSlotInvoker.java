/*
 * Captures every argument of a Logger6.OutlinedTextFieldLayout call so that it can be run later as
 * a two-argument function taking a Composer and a boxed int. The public invoke unboxes its
 * arguments and forwards them to the private overload. That overload rebuilds the change flags
 * from the captured value and passes every captured field through unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeSlotInvoker implements Function2 {
    public final ComposeModifier state;
    public final androidx.compose.runtime.internal.a content;
    public final Function2 header;
    public final Function3 enabled;
    public final Function2 readOnly;
    public final Function2 singleLine;
    public final boolean shape;
    public final float modifier;
    public final PaddingValuesImpl bodyContentSpacing;
    public final int $$changed;

    public ComposeSlotInvoker(ComposeModifier state, androidx.compose.runtime.internal.a content, Function2 header, Function3 enabled, Function2 readOnly, Function2 singleLine, boolean shape, float modifier, PaddingValuesImpl bodyContentSpacing, int changed) {
        this.state = state;
        this.content = content;
        this.header = header;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.shape = shape;
        this.modifier = modifier;
        this.bodyContentSpacing = bodyContentSpacing;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(Composer $composer, int composerInt) {
        // Bit 0 is set on the captured flags before ComposeHelpers2.mixBits transforms them, and
        // the result replaces them in the forwarded call.
        int changed = ComposeHelpers2.mixBits(this.$$changed | 1);
        Logger6.OutlinedTextFieldLayout(this.state, this.content, this.header, this.enabled, this.readOnly, this.singleLine, this.shape, this.modifier, this.bodyContentSpacing, $composer, changed);
    }
}
