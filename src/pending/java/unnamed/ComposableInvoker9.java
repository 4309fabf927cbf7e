/*
 * Replays one ArcRenderer.render call with argument values captured when the lambda was built,
 * adding only the Composer and a recomputed changed value. The Integer given to invoke is
 * null-checked through getClass() and then ignored. The changed value comes from the stored
 * changedFlags with bit 0 set, passed through ComposeHelpers2.mixBits. flags is forwarded
 * unchanged. Each invoke returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker9 implements Function2 {

    public final ComposeModifier modifier;

    public final long textColor;
    public final float borderWidth;

    public final long backgroundColor;

    public final int maxLines;

    public final float alpha;

    public final int changedFlags;

    public final int flags;

    /**
     * Stores every argument of the render call so that each later invoke repeats the same call.
     */
    public ComposableInvoker9(ComposeModifier modifier, long textColor, float borderWidth, long backgroundColor, int maxLines, float alpha, int changedFlags, int flags) {
        this.modifier = modifier;
        this.textColor = textColor;
        this.borderWidth = borderWidth;
        this.backgroundColor = backgroundColor;
        this.maxLines = maxLines;
        this.alpha = alpha;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        // The first argument must be a Composer; a different type throws ClassCastException here.
        Composer composer = (Composer) arg0;
        ((Integer) arg1).getClass();
        // Bit 0 is forced on before mixing; for example, changedFlags 4 becomes 5 before mixBits
        // is applied.
        int changed = ComposeHelpers2.mixBits(this.changedFlags | 1);
        ComposeModifier modifier = this.modifier;
        long textColor = this.textColor;
        float borderWidth = this.borderWidth;
        long backgroundColor = this.backgroundColor;
        int maxLines = this.maxLines;
        float alpha = this.alpha;
        int flags = this.flags;

        // The arguments go in the same order as they were captured, with the composer and the
        // mixed value placed before flags.
        ArcRenderer.render(
                modifier,
                textColor,
                borderWidth,
                backgroundColor,
                maxLines,
                alpha,
                composer,
                changed,
                flags
        );
        return Unit.INSTANCE;
    }
}
