/*
 * Function taking a Composer and an Integer that repeats one call to content.r. The call passes
 * seventeen stored arguments, the composer and two flag words. The constructor captures everything
 * unchanged, and each invoke recomputes both flag words from the stored values, so repeated calls
 * pass identical arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker8 implements Function2 {
    public final androidx.compose.runtime.internal.a content;
    public final int changedFlags;
    public final int defaultFlags;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;
    public final Object arg8;
    public final Object arg9;
    public final Object arg10;
    public final Object arg11;
    public final Object arg12;
    public final Object arg13;
    public final Object arg14;
    public final Object arg15;
    public final Object arg16;
    public final Object arg17;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The stored flags go through mixBits, and then the lowest bit is forced on. For example,
        // if mixBits returns 6, content.r receives 7.
        int changed = ComposeHelpers2.mixBits(this.changedFlags) | 1;
        // The second flag word is passed through mixBits without forcing any bit.
        int changed1 = ComposeHelpers2.mixBits(this.defaultFlags);
        this.content.r(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17, composer, changed, changed1);
        return Unit.INSTANCE;
    }

    /**
     * Arguments arrive as content, then arg1 to arg17, then $changed and $default, which are
     * stored as changedFlags and defaultFlags.
     */
    public ComposableInvoker8(androidx.compose.runtime.internal.a content, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16, Object arg17, int $changed, int $default) {
        this.content = content;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
        this.arg9 = arg9;
        this.arg10 = arg10;
        this.arg11 = arg11;
        this.arg12 = arg12;
        this.arg13 = arg13;
        this.arg14 = arg14;
        this.arg15 = arg15;
        this.arg16 = arg16;
        this.arg17 = arg17;
        this.changedFlags = $changed;
        this.defaultFlags = $default;
    }
}
