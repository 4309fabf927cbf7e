/*
 * Layout modifier that sizes its content to the content's own minimum or maximum intrinsic width,
 * as chosen by intrinsicSize. calculateContentConstraints asks the child for that width at the
 * incoming max height. It returns constraints that fix the width to that value and leave the
 * height open from 0 to Integer.MAX_VALUE. The intrinsic width queries give the same choice, so
 * parents measuring intrinsics see a matching width.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;

public final class IntrinsicSizeModifier extends VariantLayoutModifier {
    public IntrinsicSize intrinsicSize;
    public boolean width;

    @Override
    public final long calculateContentConstraints(Measurable2 measurable, long constraints) {
        int width;
        if (this.intrinsicSize == IntrinsicSize.Min) {
            width = measurable.minIntrinsicWidth(Constraints3.getMaxHeight(constraints));
        } else {
            width = measurable.maxIntrinsicWidth(Constraints3.getMaxHeight(constraints));
        }
        // Negative widths are clamped to 0; for example, -5 becomes constraints with a minimum and
        // maximum width of 0.
        int coercedWidth = width < 0 ? 0 : width;
        if (coercedWidth < 0) {
            Preconditions.fail("width must be >= 0");
        }
        return SizeUtils.createConstraints(coercedWidth, coercedWidth, 0, Integer.MAX_VALUE);
    }

    @Override
    public final boolean getEnforceIncomingConstraints() {
        // The width flag controls whether incoming constraints are enforced on the computed ones.
        return this.width;
    }

    @Override
    public final int minIntrinsicWidth(androidx.compose.ui.node.i scope, Measurable2 measurable2, int height) {
        if (this.intrinsicSize == IntrinsicSize.Min) {
            return measurable2.minIntrinsicWidth(height);
        }
        return measurable2.maxIntrinsicWidth(height);
    }

    @Override
    public final int maxIntrinsicWidth(androidx.compose.ui.node.i scope, Measurable2 measurable2, int height) {
        if (this.intrinsicSize == IntrinsicSize.Min) {
            return measurable2.minIntrinsicWidth(height);
        }
        return measurable2.maxIntrinsicWidth(height);
    }

    public IntrinsicSizeModifier(int flags) {
        super(flags);
    }
}
