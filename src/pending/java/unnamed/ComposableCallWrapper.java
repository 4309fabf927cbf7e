/*
 * Captures every argument of one androidx.compose.material3.a0.a call so that the call can be
 * replayed as a two-argument function. invoke casts its first argument to Composer2. It then
 * passes the stored values back in constructor order, followed by a changed value from
 * ComposeHelpers2.mixBits(49). Because the fields are final, each replay repeats the original
 * arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper implements Function2 {
    public final Function0 onClick;
    public final ComposeModifier modifier;
    public final androidx.compose.material3.d0 state;
    public final float elevation;
    public final boolean enabled;
    public final OutlineFactory shape;
    /**
     * containerColor, contentColor and scrimColor are held as raw long values and passed through
     * unchanged.
     */
    public final long containerColor;
    public final long contentColor;
    public final long scrimColor;
    public final Function2 title;
    public final Function2 icon;
    public final ControlColors colors;
    public final androidx.compose.runtime.internal.a content;

    public ComposableCallWrapper(Function0 onClick, ComposeModifier modifier, androidx.compose.material3.d0 state, float elevation, boolean enabled,
            OutlineFactory shape, long containerColor, long contentColor, long scrimColor, Function2 title, Function2 icon, ControlColors colors,
            androidx.compose.runtime.internal.a content, int changedFlags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.state = state;
        this.elevation = elevation;
        this.enabled = enabled;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.scrimColor = scrimColor;
        this.title = title;
        this.icon = icon;
        this.colors = colors;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer2 composer = (Composer2) composerArg;
        int changed = ComposeHelpers2.mixBits(49);
        androidx.compose.material3.a0.a(this.onClick, modifier, state, elevation, enabled, shape, containerColor, contentColor, this.scrimColor, title, icon, colors, content, composer, changed);
        return Unit.INSTANCE;
    }
}
