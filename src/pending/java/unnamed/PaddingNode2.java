/*
 * Compose layout modifier node that measures its one child with the incoming constraints and
 * reports exactly the child's measured size. It leaves placement to a lambda built with this node
 * and the placeable.
 */
package unnamed;

public final class PaddingNode2 extends ModifierNode implements androidx.compose.ui.node.f {
    public float paddingX;
    public float paddingY;
    public boolean shouldPlaceChildren;

    @Override // androidx.compose.ui.node.f
    public final ViewportMetrics f(MeasureScope measureScope, Measurable2 measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        return MeasureScope.layout(measureScope, placeable.width, placeable.height, new MultiActionLambda2(20, this, placeable));
    }

    @Override
    public final boolean shouldPlaceChildren() {
        return false;
    }
}
