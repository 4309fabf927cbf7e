/*
 * Re-invocation lambda: when called with a composer, it passes the stored shape, colors, size and
 * enabled values back into androidx.compose.material.m.d, along with adjusted changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda18 implements Function2 {
    public final int changed;
    public final InteractionSource colors;
    public final boolean enabled;
    public final float shape;
    public final ToggleColors size;

    public ContentLambda18(float f, InteractionSource interactionSource, ToggleColors toggleColors, boolean z, int i) {
        this.shape = f;
        this.colors = interactionSource;
        this.size = toggleColors;
        this.enabled = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only null-checked and otherwise unused.
        obj2.getClass();
        // The lowest bit is forced on in changed before the flags go through
        // ComposeHelpers2.mixBits.
        androidx.compose.material.m.d(this.shape, this.colors, this.size, this.enabled, (Composer2) obj, ComposeHelpers2.mixBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
