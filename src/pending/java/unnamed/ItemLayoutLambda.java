/*
 * Layout lambda that measures one child with the incoming constraints and reports the child's own
 * width and height as the layout size. Placement is delegated to an ItemPlacementLambda, which
 * receives the measured Placeable together with the stored style, enabled flag, paddings and
 * colors.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ItemLayoutLambda
implements Function3 {
    public final FloatProvider style;
    public final boolean enabled;
    public final float startPadding;
    public final float endPadding;
    public final OutlineFactory colors;

    public ItemLayoutLambda(FloatProvider floatProvider, boolean bl, float f, float f2, OutlineFactory outlineFactory) {
        this.style = floatProvider;
        this.enabled = bl;
        this.startPadding = f;
        this.endPadding = f2;
        this.colors = outlineFactory;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        MeasureScope measureScope = (MeasureScope)object;
        Placeable placeable = ((Measurable2)object2).measure(((Constraints3)object3).value);
        return MeasureScope.layout(measureScope, placeable.width, placeable.height, new ItemPlacementLambda(placeable, this.style, this.enabled, this.startPadding, this.endPadding, this.colors));
    }
}
