/*
 * Compose modifier node that limits a child's size with optional minimum and maximum width and
 * height, where NaN means the bound is unset. computeConstraints turns the four values into pixel
 * constraints. f measures the child under them, either combined with the incoming constraints
 * through SizeUtils.constrain when enforceIncoming is set, or by letting each set bound replace
 * the incoming one. The intrinsic-size methods a, d, e and i return the max size when
 * ConstraintValues reports a fixed width or height. Otherwise they ask the child and clamp its
 * answer to these bounds.
 */
package unnamed;

public final class SizeConstraintsModifier extends BaseModifierNode implements androidx.compose.ui.node.f {

    public boolean enforceIncoming;
    public float maxHeight;
    public float maxWidth;
    public float minHeight;
    public float minWidth;

    public final long computeConstraints(LayoutMeasureScope measureScope) {
        int i;
        int i2;
        int i3 = 0;
        // An unset max becomes Integer.MAX_VALUE, meaning unbounded; a negative rounded max is
        // raised to 0.
        int i4 = Float.isNaN(this.maxWidth) ? Integer.MAX_VALUE : measureScope.roundToPx(this.maxWidth);
        if (i4 < 0) {
            i4 = 0;
        }
        int i6 = Float.isNaN(this.maxHeight) ? Integer.MAX_VALUE : measureScope.roundToPx(this.maxHeight);
        int i7 = i6 < 0 ? 0 : i6;
        if (!Float.isNaN(this.minWidth)) {
            i = measureScope.roundToPx(this.minWidth);
            if (i < 0) {
                i = 0;
            }
            // A min is kept within 0 and the max on its axis. For example, a minWidth rounding to
            // 200 with a maxWidth rounding to 100 gives min 100.
            if (i > i4) {
                i = i4;
            }
            // A min equal to Integer.MAX_VALUE is reset to 0.
            if (i == Integer.MAX_VALUE) {
                i = 0;
            }
        } else {
            i = 0;
        }
        if (!Float.isNaN(this.minHeight)) {
            i2 = measureScope.roundToPx(this.minHeight);
            if (i2 < 0) {
                i2 = 0;
            }
            if (i2 > i7) {
                i2 = i7;
            }
            // i3 starts at 0, so an unset minHeight, or one that reached Integer.MAX_VALUE, leaves
            // the min height at 0.
            if (i2 != Integer.MAX_VALUE) {
                i3 = i2;
            }
        }
        return SizeUtils.create(i, i4, i3, i7);
    }

    @Override
    public final int a(androidx.compose.ui.node.i scope, MeasurableLayout measurable, int i) {
        long computeConstraints = computeConstraints(scope);
        // Without enforceIncoming, the given height is first clamped to this node's height bounds
        // before the child's min intrinsic width is asked. The answer is then clamped to the width
        // bounds.
        return ConstraintValues.hasFixedWidth(computeConstraints) ? ConstraintValues.maxWidth(computeConstraints) : SizeUtils.constrainWidth(measurable.minIntrinsicWidth(!this.enforceIncoming ? SizeUtils.constrainHeight(i, computeConstraints) : i), computeConstraints);
    }

    @Override
    public final int d(androidx.compose.ui.node.i scope, MeasurableLayout measurable, int i) {
        long computeConstraints = computeConstraints(scope);
        // This is the height counterpart of a: the width is clamped when enforceIncoming is off,
        // and the child's min intrinsic height is clamped to the height bounds.
        return ConstraintValues.hasFixedHeight(computeConstraints) ? ConstraintValues.maxHeight(computeConstraints) : SizeUtils.constrainHeight(measurable.minIntrinsicHeight(!this.enforceIncoming ? SizeUtils.constrainWidth(i, computeConstraints) : i), computeConstraints);
    }

    @Override
    public final int e(androidx.compose.ui.node.i scope, MeasurableLayout measurable, int i) {
        long computeConstraints = computeConstraints(scope);
        // Same as d but with the child's max intrinsic height.
        return ConstraintValues.hasFixedHeight(computeConstraints) ? ConstraintValues.maxHeight(computeConstraints) : SizeUtils.constrainHeight(measurable.maxIntrinsicHeight(!this.enforceIncoming ? SizeUtils.constrainWidth(i, computeConstraints) : i), computeConstraints);
    }

    @Override
    public final LayoutResult f(LayoutMeasureScope measureScope, MeasurableLayout measurable, long j) {
        long computeConstraints = computeConstraints(measureScope);
        long constraints;
        if (this.enforceIncoming) {
            constraints = SizeUtils.constrain(j, computeConstraints);
        } else {
            int minW;
            // A set bound always wins over the incoming one. An unset min takes the incoming min,
            // capped by this node's max; for example, an incoming min of 300 with a max of 200
            // gives 200.
            if (!Float.isNaN(this.minWidth)) {
                minW = ConstraintValues.minWidth(computeConstraints);
            } else {
                minW = ConstraintValues.minWidth(j);
                int bound = ConstraintValues.maxWidth(computeConstraints);
                if (minW > bound) {
                    minW = bound;
                }
            }
            int maxW;
            if (!Float.isNaN(this.maxWidth)) {
                maxW = ConstraintValues.maxWidth(computeConstraints);
            } else {
                maxW = ConstraintValues.maxWidth(j);
                int bound = ConstraintValues.minWidth(computeConstraints);
                if (maxW < bound) {
                    maxW = bound;
                }
            }
            int minH;
            if (!Float.isNaN(this.minHeight)) {
                minH = ConstraintValues.minHeight(computeConstraints);
            } else {
                minH = ConstraintValues.minHeight(j);
                int bound = ConstraintValues.maxHeight(computeConstraints);
                if (minH > bound) {
                    minH = bound;
                }
            }
            int maxH;
            if (!Float.isNaN(this.maxHeight)) {
                maxH = ConstraintValues.maxHeight(computeConstraints);
            } else {
                maxH = ConstraintValues.maxHeight(j);
                int bound = ConstraintValues.minHeight(computeConstraints);
                if (maxH < bound) {
                    maxH = bound;
                }
            }
            constraints = SizeUtils.create(minW, maxW, minH, maxH);
        }
        MeasuredPlaceable placeable = measurable.measure(constraints);
        // The child's measured width and height become this node's size, and the placement step is
        // built from the placeable.
        return LayoutMeasureScope.layout(measureScope, placeable.width, placeable.height, new IndexedLambda(placeable, 9));
    }

    @Override
    public final int i(androidx.compose.ui.node.i scope, MeasurableLayout measurable, int i) {
        long computeConstraints = computeConstraints(scope);
        // Same as a but with the child's max intrinsic width.
        return ConstraintValues.hasFixedWidth(computeConstraints) ? ConstraintValues.maxWidth(computeConstraints) : SizeUtils.constrainWidth(measurable.maxIntrinsicWidth(!this.enforceIncoming ? SizeUtils.constrainHeight(i, computeConstraints) : i), computeConstraints);
    }
}
