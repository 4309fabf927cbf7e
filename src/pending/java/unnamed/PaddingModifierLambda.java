/*
 * Fills in a TaggedValue3 with the label "padding" and four Dp entries, added as start, top, end
 * and bottom, in the same order as the constructor's arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaddingModifierLambda implements Function1 {
    public final float bottomPadding;
    public final float topPadding;
    public final float startPadding;
    public final float endPadding;

    public PaddingModifierLambda(float start, float top, float end, float bottom) {
        startPadding = start;
        topPadding = top;
        endPadding = end;
        bottomPadding = bottom;
    }

    @Override
    public final Object invoke(Object object) {
        // Any argument that is not a TaggedValue3 throws ClassCastException.
        TaggedValue3 info = (TaggedValue3)object;
        info.label = "padding";
        PropertyEntries properties = info.lock;
        properties.add(new DpValue(startPadding), "start");
        properties.add(new DpValue(topPadding), "top");
        properties.add(new DpValue(endPadding), "end");
        properties.add(new DpValue(bottomPadding), "bottom");
        return Unit.INSTANCE;
    }
}
