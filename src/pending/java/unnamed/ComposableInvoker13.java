/*
 * Function2 that stores every argument of one ComposeHelpers5.CoilAsyncImage call. Each invocation
 * replays that call with the Composer it is given and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker13 implements Function2 {
    public final AppUtils state;
    public final String contentDescription;
    public final ComposeModifier modifier;
    public final androidx.compose.ui.graphics.painter.a placeholder;
    public final androidx.compose.ui.graphics.painter.a errorPainter;
    public final androidx.compose.ui.graphics.painter.a fallbackPainter;
    public final PositionCalculator alignment;
    public final LongCombiner contentScale;
    public final float alpha;
    public final ColorFilter2 colorFilter;
    /**
     * flags and extraFlags are passed through unchanged, while modifierFlags is first turned into
     * the changed mask in invoke.
     */
    public final int flags;
    public final boolean enabled;
    public final int modifierFlags;
    public final int extraFlags;

    public ComposableInvoker13(AppUtils state, String contentDescription, ComposeModifier modifier,
                               androidx.compose.ui.graphics.painter.a placeholder,
                               androidx.compose.ui.graphics.painter.a errorPainter,
                               androidx.compose.ui.graphics.painter.a fallbackPainter, PositionCalculator alignment,
                               LongCombiner contentScale, float alpha, ColorFilter2 colorFilter, int flags,
                               boolean enabled, int modifierFlags, int extraFlags) {
        this.state = state;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.errorPainter = errorPainter;
        this.fallbackPainter = fallbackPainter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.flags = flags;
        this.enabled = enabled;
        this.modifierFlags = modifierFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer) obj;
        ((Integer) obj1).getClass();
        // The second argument must be a non-null Integer, otherwise the check above throws; its
        // value is not used. Bit 0 of modifierFlags is set before mixBits, so for example 6
        // becomes 7 before mixing.
        int changedMask = ComposeHelpers2.mixBits((modifierFlags | 1));
        // Arguments keep the constructor's order, with the composer and mask inserted before
        // extraFlags. flags, changedMask and extraFlags are all ints, so a reordering would not
        // fail to build but would silently pass values to the wrong parameters.
        ComposeHelpers5.CoilAsyncImage(state, contentDescription, modifier,
                placeholder, errorPainter, fallbackPainter, alignment, contentScale, alpha, colorFilter,
                flags, enabled, composer, changedMask, extraFlags);
        return Unit.INSTANCE;
    }
}
