/*
 * Layout node that measures its child to a width of fraction times the current maxWidth value.
 * When no finite maxWidth is known, it leaves the width constraints alone.
 */
package unnamed;

public final class FractionalWidthNode extends ModifierNode implements androidx.compose.ui.node.f {

    public float fraction;

    public ValueHolder maxWidth;

    @Override
    public final MeasureOutcome f(MeasuringScope scope, MeasurableChild measurable, long constraints) {
        int width;
        ValueHolder valueHolder = this.maxWidth;
        // A null holder or Integer.MAX_VALUE means unbounded, so the child keeps the incoming min
        // and max width.
        if (valueHolder == null || ((Number) valueHolder.getValue()).intValue() == Integer.MAX_VALUE) {
            width = Integer.MAX_VALUE;
        } else {
            // Example: maxWidth 400 and fraction 0.5 give 200. Min and max width then both become
            // 200, which fixes the child's width, while the height constraints pass through
            // unchanged.
            width = Math.round(((Number) valueHolder.getValue()).floatValue() * this.fraction);
        }
        int minWidth = width != Integer.MAX_VALUE ? width : Constraints3.minWidth(constraints);
        int minHeight = Constraints3.minHeight(constraints);
        int childMaxWidth = width == Integer.MAX_VALUE ? Constraints3.maxWidth(constraints) : width;
        PlacedChild placeable = measurable.measure(
                SizeUtils.createConstraints(minWidth, childMaxWidth, minHeight, Constraints3.maxHeight(constraints)));
        return MeasuringScope.layout(scope, placeable.width, placeable.height, new PlacementLambda(placeable, 8));
    }
}
