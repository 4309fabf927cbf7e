/*
 * Function2 that re-invokes a stored ComposableLambdaImpl with thirteen captured arguments, a
 * composer and two change-flag words. Everything except the composer is fixed at construction.
 * invoke takes the composer from its first argument and does not use the second.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker2 implements Function2 {
    public final ComposableLambdaImpl content;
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
    /**
     * Flag words captured at construction. invoke passes both through ComposeHelpers2.mixBits
     * before use.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public ComposableInvoker2(ComposableLambdaImpl composableLambdaImpl, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, int changedFlags, int changedFlags2) {
        super();
        this.content = composableLambdaImpl;

        this.arg1 = p2;
        this.arg2 = p3;
        this.arg3 = p4;
        this.arg4 = p5;
        this.arg5 = p6;
        this.arg6 = p7;
        this.arg7 = p8;
        this.arg8 = p9;
        this.arg9 = p10;
        this.arg10 = p11;
        this.arg11 = p12;
        this.arg12 = p13;
        this.arg13 = p14;

        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ComposerHandle composer = (ComposerHandle) p1;
        // After mixing, the first word is OR-ed with 1 so its lowest bit is set; for example, 6
        // becomes 7 and 7 stays 7. The second word gets no extra bit.
        int mixBits = ComposeHelpers2.mixBits(this.changedFlags) | 1;
        int mixBits2 = ComposeHelpers2.mixBits(this.changedFlags2);
        // Sixteen values are passed in this order: arg1 through arg13, then the composer, then the
        // two mixed flag words. The method always returns Unit.
        this.content.n(this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, this.arg7, this.arg8, this.arg9, this.arg10, this.arg11, this.arg12, this.arg13, composer, mixBits, mixBits2);
        return Unit.INSTANCE;
    }
}
