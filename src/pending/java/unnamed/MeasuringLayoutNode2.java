/*
 * A layout modifier node that measures its single child with the incoming constraints and reports
 * a layout of exactly the child's width and height.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MeasuringLayoutNode2 extends ModifierNode implements androidx.compose.ui.node.f {
    public Function1 layoutBlock;
    public boolean enabled;

    @Override
    public final boolean M0() {
        return false;
    }

    @Override
    public final ViewportMetrics f(MeasureScope measureScope, Measurable2 measurable2, long j) {
        Placeable placeableMeasure = measurable2.measure(j);
        // The placement block is built with this node and the measured child.
        return MeasureScope.layout(measureScope, placeableMeasure.width, placeableMeasure.height, new MultiActionLambda2(21, this, placeableMeasure));
    }
}
