/*
 * Captures every argument of a UiHelpers7.LazyListPage call. When invoked, it casts the first
 * argument to a Composer and calls LazyListPage again with the same captured values; the second
 * argument is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListContentLambda
implements Function2 {
    public final ComposeModifier modifier;
    public final androidx.compose.foundation.lazy.b state;
    public final ColorScheme colorScheme;
    public final boolean enabled;
    public final AlignmentStrategy alignment;
    public final AlignmentCalculator calculator;
    public final FlingListener flingListener;
    public final boolean reverseLayout;
    public final GridSnapping snapping;
    public final Function1 callback;
    /**
     * Change flags from the captured call; invoke ORs in 1 and passes the result through
     * ComposeHelpers2.mixBits before reusing it.
     */
    public final int changed;
    /**
     * Passed to LazyListPage unchanged on every invocation.
     */
    public final int defaults;

    public LazyListContentLambda(ComposeModifier composeModifier, androidx.compose.foundation.lazy.b state, ColorScheme colorScheme, boolean enabled, AlignmentStrategy alignmentStrategy, AlignmentCalculator alignmentCalculator, FlingListener flingListener, boolean reverseLayout, GridSnapping gridSnapping, Function1 callback, int changed, int defaults) {
        this.modifier = composeModifier;
        this.state = state;
        this.colorScheme = colorScheme;
        this.enabled = enabled;
        this.alignment = alignmentStrategy;
        this.calculator = alignmentCalculator;
        this.flingListener = flingListener;
        this.reverseLayout = reverseLayout;
        this.snapping = gridSnapping;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // Bit 0 is set before mixing; for example, changed 6 becomes 7 before mixBits is applied.
        int updatedChanged = ComposeHelpers2.mixBits(this.changed | 1);
        int defaults = this.defaults;
        UiHelpers7.LazyListPage(this.modifier, this.state, this.colorScheme, this.enabled, this.alignment, this.calculator, this.flingListener, this.reverseLayout, this.snapping, this.callback, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
