/*
 * Function2 that captures a segmented control's settings at construction and, when invoked with a
 * zo7 composer, passes them all to androidx.compose.material.m.c together with that composer and a
 * flag value from ComposeHelpers2.mixBits(1), then returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SegmentedControlContent implements Function2 {

    public final boolean enabled;
    public final float strokeWidth;
    public final List items;
    public final ToggleColors colors;
    public final float cornerRadius;
    public final SharedEventFlow shape;
    public final ComposeModifier modifier;

    public SegmentedControlContent(boolean z, float f, List list, ToggleColors toggleColors, float f2, SharedEventFlow coroutineFactory, ComposeModifier composeModifier, int i) {
        enabled = z;
        strokeWidth = f;
        items = list;
        colors = toggleColors;
        cornerRadius = f2;
        shape = coroutineFactory;
        modifier = composeModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a zo7; any other type throws ClassCastException.
        zo7 composer = (zo7) obj;
        ((Integer) obj2).getClass();
        int changed2 = ComposeHelpers2.mixBits(1);
        androidx.compose.material.m.c(enabled, strokeWidth, items, colors, cornerRadius, shape, modifier, composer, changed2);
        return Unit.INSTANCE;
    }
}
