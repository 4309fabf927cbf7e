/*
 * Enforces a minimum width and height on a child layout. Each of the four one-axis methods takes
 * the child's value from measurable and returns the larger of it and the scope's value for the
 * matching minimum. The measure method lifts a zero incoming minimum constraint to the requested
 * minimum, capped at the maximum. It then measures the child and reports the child's measured
 * size. A NaN minimum removes the requirement on that axis.
 */
package unnamed;

public final class SizeConstraintModifier extends ModifierNode implements androidx.compose.ui.node.f {

    /**
     * NaN switches this minimum off; the methods then use 0, or the incoming constraint, instead.
     */
    public float minWidth;
    public float minHeight;

    @Override
    public final int a(androidx.compose.ui.node.i scope, Measurable2 measurable, int i) {
        int intrinsic = measurable.D(i);
        // The result is the larger of the two values. For example, a child value of 40 against a
        // minPx of 48 returns 48, while a child value of 60 is returned unchanged.
        int minPx = Float.isNaN(this.minWidth) ? 0 : scope.M(this.minWidth);
        return intrinsic < minPx ? minPx : intrinsic;
    }

    @Override
    public final int d(androidx.compose.ui.node.i scope, Measurable2 measurable, int i) {
        int intrinsic = measurable.b(i);
        int minPx = Float.isNaN(this.minHeight) ? 0 : scope.M(this.minHeight);
        return intrinsic < minPx ? minPx : intrinsic;
    }

    @Override
    public final int e(androidx.compose.ui.node.i scope, Measurable2 measurable, int i) {
        int intrinsic = measurable.y(i);
        int minPx = Float.isNaN(this.minHeight) ? 0 : scope.M(this.minHeight);
        return intrinsic < minPx ? minPx : intrinsic;
    }

    @Override
    public final ViewportMetrics f(MeasureScope measureScope, Measurable2 measurable, long constraints) {
        // A requested minimum only applies when the incoming minimum is zero; it is kept within [0, max].
        int minWidth2 = (Float.isNaN(this.minWidth) || Constraints3.minWidth(constraints) != 0)
                ? Constraints3.minWidth(constraints)
                : Math.min(Math.max(measureScope.M(this.minWidth), 0), Constraints3.maxWidth(constraints));
        // Height follows the same rule as width. With an incoming min of 0, a max of 100 and a
        // scope value of 150, the minimum becomes 100, while an incoming min of 20 is kept as it
        // is.
        int minHeight2 = (Float.isNaN(this.minHeight) || Constraints3.minHeight(constraints) != 0)
                ? Constraints3.minHeight(constraints)
                : Math.min(Math.max(measureScope.M(this.minHeight), 0), Constraints3.maxHeight(constraints));
        // Only the minimums change and the incoming maximums pass through, so the child can still
        // grow up to them.
        Placeable p = measurable.measure(SizeUtils.clampConstraints(minWidth2, Constraints3.maxWidth(constraints), minHeight2, Constraints3.maxHeight(constraints)));
        return MeasureScope.o0(measureScope, p.width, p.height, new PlaceableBlock(p, 15));
    }

    @Override
    public final int i(androidx.compose.ui.node.i scope, Measurable2 measurable, int i) {
        int intrinsic = measurable.K(i);
        int minPx = Float.isNaN(this.minWidth) ? 0 : scope.M(this.minWidth);
        return intrinsic < minPx ? minPx : intrinsic;
    }
}
