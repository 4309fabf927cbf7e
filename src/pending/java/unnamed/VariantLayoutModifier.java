/*
 * A Compose modifier node whose subclasses choose the constraints used to measure its child. f
 * measures the child with the result of measureChildSize; when isSizeAdjusted is true, that result
 * is first passed through SizeUtils.constrain against the incoming constraints. The node then
 * reports the child's own size along with a placement lambda. The four intrinsic methods pass
 * straight to the child, and both branches of each switch make the same call.
 */
package unnamed;

public abstract class VariantLayoutModifier extends ModifierNode implements androidx.compose.ui.node.f {
    public final int variant;

    public VariantLayoutModifier(int variant) {
        this.variant = variant;
        super();
    }

    // Every variant forwards the intrinsic measurement to the child unchanged.
    @Override
    public int a(androidx.compose.ui.node.i scope, Measurable2 measurable, int i) {
        switch (this.variant) {
            case 0: {
                return measurable.D(i);
            }
            default: {
                return measurable.D(i);
            }
        }
    }

    @Override
    public int d(androidx.compose.ui.node.i scope, Measurable2 measurable, int i) {
        switch (this.variant) {
            case 0: {
                return measurable.b(i);
            }
            default: {
                return measurable.b(i);
            }
        }
    }

    @Override
    public int e(androidx.compose.ui.node.i scope, Measurable2 measurable, int i) {
        switch (this.variant) {
            case 0: {
                return measurable.y(i);
            }
            default: {
                return measurable.y(i);
            }
        }
    }

    @Override
    public ViewportMetrics f(MeasureScope measureScope, Measurable2 measurable, long l) {
        long l1 = this.measureChildSize(measurable, l);
        // With isSizeAdjusted false, the subclass's constraints are used as they stand and may
        // ignore the parent's; with true, they are first constrained by l.
        Placeable placeable = measurable.measure(this.isSizeAdjusted() ? SizeUtils.constrain(l, l1) : l1);
        // The node takes exactly the child's measured width and height, and placement is handled
        // by a PlacementOffsetLambda built with 6.
        return MeasureScope.o0(measureScope, placeable.width, placeable.height, new PlacementOffsetLambda(placeable, 6));
    }

    @Override
    public int i(androidx.compose.ui.node.i scope, Measurable2 measurable, int i) {
        switch (this.variant) {
            case 0: {
                return measurable.K(i);
            }
            default: {
                return measurable.K(i);
            }
        }
    }

    /**
     * Subclasses return the constraints for the child, as a long in the same form as the incoming
     * constraints.
     */
    public abstract long measureChildSize(Measurable2 measurable, long constraints);

    /**
     * When true, f constrains measureChildSize's result by the incoming constraints before
     * measuring.
     */
    public abstract boolean isSizeAdjusted();
}
