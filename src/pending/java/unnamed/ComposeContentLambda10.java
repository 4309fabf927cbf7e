/*
 * Content lambda that replays a dropdown-menu content call with values captured at construction:
 * when invoked with a Composer, it forwards every stored field to
 * ComposeHelpers2.DropdownMenuContent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda10 implements Function2 {
    public final ComposeModifier themeState;
    public final ShapeSpec shapes;
    public final ValueSetter colors;
    public final ScrollPositionState typography;
    public final OutlineFactory motion;
    public final long width;
    public final float elevation;
    public final BorderStroke shadows;
    public final androidx.compose.runtime.internal.a contentScope;

    public ComposeContentLambda10(ComposeModifier themeState, ShapeSpec shapes, ValueSetter colors, ScrollPositionState typography,
                                  OutlineFactory motion, long width, float elevation, BorderStroke shadows,
                                  androidx.compose.runtime.internal.a contentScope, int arg5) {
        this.themeState = themeState;
        this.shapes = shapes;
        this.colors = colors;
        this.typography = typography;
        this.motion = motion;
        this.width = width;
        this.elevation = elevation;
        this.shadows = shadows;
        this.contentScope = contentScope;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        final int flags = ComposeHelpers2.mixBits(385);
        // Arguments keep constructor order, ending with contentScope before the composer and
        // flags.
        ComposeHelpers2.DropdownMenuContent(this.themeState, shapes, colors, typography, motion, width, elevation, shadows, this.contentScope, composer, flags);
        return Unit.INSTANCE;
    }
}
