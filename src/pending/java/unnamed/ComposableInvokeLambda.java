/*
 * Function2 that captures the arguments of one ComposeUtilsKt.RenderContent call, so the call can
 * be made again later with only a composer supplied. invoke only null-checks its second argument
 * and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableInvokeLambda implements Function2 {
    public final AppUtils modifier;
    public final String label;
    public final ComposeModifier style;
    public final long longValue;
    public final float floatValue;
    public final Function0 onAction;
    public final Function3 content;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableInvokeLambda(AppUtils modifier, String label, ComposeModifier style, long longValue,
                                  float floatValue, Function0 onAction, Function3 content, int changedFlags,
                                  int defaultFlags) {
        this.modifier = modifier;
        this.label = label;
        this.style = style;
        this.longValue = longValue;
        this.floatValue = floatValue;
        this.onAction = onAction;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer2, or the cast throws ClassCastException.
        Composer2 composer = (Composer2) obj;
        ((Integer)obj2).getClass();
        // changedFlags has its lowest bit set before ComposeHelpers2.mixBits transforms it, while
        // defaultFlags is passed through unchanged.
        ComposeUtilsKt.RenderContent(this.modifier, this.label, this.style, this.longValue, this.floatValue,
            this.onAction, this.content, composer, ComposeHelpers2.mixBits(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
