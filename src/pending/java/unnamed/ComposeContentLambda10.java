package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.BorderStroke;

/**
 * Keeps the dropdown arguments and replays them to DropdownMenuContent each time it is composed.
 */
public final class ComposeContentLambda10 implements Function2 {
    public final Modifier themeState;
    public final ShapeSpec shapes;
    public final ValueSetter colors;
    public final ScrollPositionState typography;
    public final OutlineFactory motion;
    public final long width;
    public final float elevation;
    public final BorderStroke shadows;
    public final ComposableLambda contentScope;

    public ComposeContentLambda10(Modifier themeState, ShapeSpec shapes, ValueSetter colors, ScrollPositionState typography,
                                  OutlineFactory motion, long width, float elevation, BorderStroke shadows,
                                  ComposableLambda contentScope, int arg5) {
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
        // The flags come from a fixed value, not from the caller's argument, so the same flags are
        // passed on every call.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(385);
        ComposeHelpers2.DropdownMenuContent(this.themeState, shapes, colors, typography, motion, width, elevation, shadows, this.contentScope, composer, flags);
        return Unit.INSTANCE;
    }
}
