/*
 * A captured call of ErrorText in the form of a two-argument function. It can be invoked again and
 * again with the same text, flags, label and color, plus the Composer it is given.
 */
package unnamed;

import com.stripe.android.core.strings.ResolvableString;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorTextComposable implements Function2 {
    public final ResolvableString text;
    public final boolean isError;
    public final String label;
    public final long color;
    public final boolean enabled;
    public final int changed;

    public ErrorTextComposable(final ResolvableString text, final boolean isError, final String label, final long color, final boolean enabled, final int changed) {
        this.text = text;
        this.isError = isError;
        this.label = label;
        this.color = color;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The lowest bit of the stored changed flags is set before mixBits combines them for the
        // call.
        final int mixed = ComposeHelpers2.mixBits(this.changed | 0x1);
        ErrorTextComposables.ErrorText(this.text, this.isError, this.label, this.color, this.enabled, composer, mixed);
        return Unit.INSTANCE;
    }
}
