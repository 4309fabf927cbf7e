/*
 * Forwards a composition call to SlotLayouts.render with the values captured at construction. This
 * lets the rendering be passed around as a two-argument function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PlayerLayoutFunction implements Function2 {
    public final androidx.compose.runtime.internal.a composer;
    public final int kind;
    public final Function3 drawer;
    public final Function2 content;
    public final long duration;
    public final Modifier2 shape;
    public final long startTime;

    public PlayerLayoutFunction(int i, Modifier2 modifier2, long j, long j2, Function3 function3, Function2 function2, androidx.compose.runtime.internal.a lambda, int i2) {
        this.kind = i;
        this.shape = modifier2;
        this.startTime = j;
        this.duration = j2;
        this.drawer = function3;
        this.content = function2;
        this.composer = lambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        ((Integer) obj2).getClass();
        int changed = ComposeHelpers2.mixBits(1572865);
        // render receives the captured values first, then the current composer, then the flags.
        SlotLayouts.render(this.kind, this.shape, this.startTime, this.duration, this.drawer, this.content, this.composer, composer, changed);
        return Unit.INSTANCE;
    }
}
