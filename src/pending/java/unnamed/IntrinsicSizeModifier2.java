/*
 * Wraps a Measurable2 so that measure reports a size taken from the delegate's intrinsic size on
 * one axis and from the constraints' maximum on the other axis. widthHeight selects which axis is
 * intrinsic, and minMax selects whether the min or the max intrinsic query is used. The four
 * intrinsic methods and parentData pass straight through to the delegate.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;

public final class IntrinsicSizeModifier2 implements Measurable2 {
    public final Measurable2 delegate;
    public final IntrinsicMinMax minMax;
    public final IntrinsicWidthHeight widthHeight;

    public IntrinsicSizeModifier2(Measurable2 delegate, IntrinsicMinMax minMax, IntrinsicWidthHeight widthHeight) {
        this.delegate = delegate;
        this.minMax = minMax;
        this.widthHeight = widthHeight;
    }

    @Override
    public final int maxIntrinsicHeight(int x) {
        return this.delegate.maxIntrinsicHeight(x);
    }

    @Override
    public final int minIntrinsicWidth(int x) {
        return this.delegate.minIntrinsicWidth(x);
    }

    @Override
    public final int maxIntrinsicWidth(int x) {
        return this.delegate.maxIntrinsicWidth(x);
    }

    @Override
    public final int minIntrinsicHeight(int x) {
        return this.delegate.minIntrinsicHeight(x);
    }

    @Override
    public final MeasuredPlaceable measure(long constraints) {
        IntrinsicWidthHeight axis = this.widthHeight;
        int width;
        int height;
        int resolved;

        // Width axis: the intrinsic width is asked for at the maximum height. For example, a
        // bounded max height of 200 and a max intrinsic width of 80 give a size of 80 by 200.
        if (axis == IntrinsicWidthHeight.Width) {
            int measured;
            if (this.minMax == IntrinsicMinMax.Max) {
                measured = this.delegate.maxIntrinsicWidth(Constraints3.maxHeight(constraints));
            } else {
                measured = this.delegate.minIntrinsicWidth(Constraints3.maxHeight(constraints));
            }

            // 32767 stands in for an unbounded size
            if (Constraints3.hasBoundedHeight(constraints)) {
                resolved = Constraints3.maxHeight(constraints);
            } else {
                resolved = 32767;
            }

            width = measured;
            height = resolved;

        } else {
            // Height axis mirrors the width case: the intrinsic height is asked for at the maximum
            // width, and the width comes from the constraints.
            int measured;
            if (this.minMax == IntrinsicMinMax.Max) {
                measured = this.delegate.maxIntrinsicHeight(Constraints3.maxWidth(constraints));
            } else {
                measured = this.delegate.minIntrinsicHeight(Constraints3.maxWidth(constraints));
            }

            if (Constraints3.hasBoundedWidth(constraints)) {
                resolved = Constraints3.maxWidth(constraints);
            } else {
                resolved = 32767;
            }

            width = resolved;
            height = measured;
        }

        // The delegate's own measure is never called; only its intrinsic queries decide this size.
        return new SizedPlaceable(width, height, 0);
    }

    @Override
    public final Object parentData() {
        return this.delegate.parentData();
    }
}
