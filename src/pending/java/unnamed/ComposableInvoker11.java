/*
 * Function2 that captures the arguments of a ClickableSurface call and replays them when invoked
 * with a Composer and an Integer. The Integer is only unboxed, so a null throws, and its value is
 * not used. The call instead receives the result of ComposeHelpers2.mixBits on a fixed constant,
 * together with the stored flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker11 implements Function2 {
    public final boolean enabled;
    public final ContentStyle contentColor;
    public final int flags;
    public final long id;
    public final androidx.compose.runtime.internal.a content;
    public final ScrollPositionState colors;
    public final Function0 onAction;
    public final ComposeModifier shape;

    /**
     * The eighth argument, ignoredFlags, is not stored; only the last int reaches flags and then
     * ClickableSurface.
     */
    public ComposableInvoker11(boolean enabled, Function0 onAction, ComposeModifier shape, long id, ScrollPositionState colors, ContentStyle contentColor, androidx.compose.runtime.internal.a content, int ignoredFlags, int flags) {
        this.enabled = enabled;
        this.onAction = onAction;
        this.shape = shape;
        this.id = id;
        this.colors = colors;
        this.contentColor = contentColor;
        this.content = content;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException here.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int mixBits = ComposeHelpers2.mixBits(1572913);
        ClickableSurfaceKt.ClickableSurface(this.enabled, this.onAction, this.shape, this.id, this.colors, this.contentColor, this.content, composer, mixBits, this.flags);
        return Unit.INSTANCE;
    }
}
