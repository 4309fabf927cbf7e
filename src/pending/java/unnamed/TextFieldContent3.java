/*
 * Stores ten values at construction and, when invoked with a Composer, passes them unchanged to
 * androidx.compose.material3.l.e. The second invocation argument is ignored. Instead, the change
 * flags are recomputed from the captured value, with bit 0 forced on before mixBits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent3 implements Function2 {
    public final boolean $enabled;
    public final String $hint;
    public final boolean $isError;
    public final boolean $isReadOnly;
    public final boolean $isRequired;

    public final String $label;
    public final Function0<Unit> $onClick;

    public final boolean $showSupport;

    public final DatePickerCallbacks $textStyle;

    public final int $changedFlags;

    public TextFieldContent3(
            String label, boolean enabled, Function0 onClick, boolean isError, boolean isRequired, boolean isReadOnly,
            boolean showSupport, String hint, DatePickerCallbacks textStyle, int changedFlags) {
        this.$label = label;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$isError = isError;
        this.$isRequired = isRequired;
        this.$isReadOnly = isReadOnly;
        this.$showSupport = showSupport;
        this.$hint = hint;
        this.$textStyle = textStyle;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Bit 0 is ORed into the captured flags before mixing, so a captured 6 becomes 7 before
        // mixBits sees it.
        int changed = ComposeHelpers2.mixBits(this.$changedFlags | 1);
        androidx.compose.material3.l.e(this.$label, this.$enabled, this.$onClick, this.$isError, this.$isRequired, this.$isReadOnly, this.$showSupport, this.$hint, this.$textStyle, composer, changed);
        return Unit.INSTANCE;
    }
}
