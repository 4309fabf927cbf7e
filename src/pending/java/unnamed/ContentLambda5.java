/*
 * Captures content parameters and five colors so that a Compose renderer can be called later as a
 * two-argument function. invoke takes the composer and an Integer, checks that the Integer is
 * non-null, and passes the stored values together with the composer to ContentRenderer.render.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda5 implements Function2 {
    public final long $containerColor;
    public final long $contentColor;
    public final long $disabledColor;
    public final long $disabledContainerColor;
    public final long $errorColor;
    public final Function2 $leadingIcon;
    public final OutlineFactory $orientation;
    public final Function2 $secondary;
    public final ComposeModifier $tertiary;
    public final ComposableLambdaImpl $timer;

    /**
     * Each argument is stored by position: the five longs go, in order, to disabledContainerColor,
     * disabledColor, containerColor, errorColor and contentColor.
     */
    public ContentLambda5(ComposableLambdaImpl flowScreenStack, ComposeModifier outlinedSecondaryButtonColors, Function2 typography, Function2 leadingContent, OutlineFactory trailingContent, long j, long j2, long j3, long j4, long j5, int centerContent) {
        this.$timer = flowScreenStack;
        this.$tertiary = outlinedSecondaryButtonColors;
        this.$secondary = typography;
        this.$leadingIcon = leadingContent;
        this.$orientation = trailingContent;
        this.$disabledContainerColor = j;
        this.$disabledColor = j2;
        this.$containerColor = j3;
        this.$errorColor = j4;
        this.$contentColor = j5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        ((Integer) obj2).getClass();
        // The change flags passed on are always mixBits(7), whatever the Integer argument holds.
        // render's result is dropped, and Unit is returned.
        ContentRenderer.render(this.$timer, this.$tertiary, this.$secondary, this.$leadingIcon, this.$orientation, this.$disabledContainerColor, this.$disabledColor, this.$containerColor, this.$errorColor, this.$contentColor, composer, ComposeHelpers2.mixBits(7));
        return Unit.INSTANCE;
    }
}
