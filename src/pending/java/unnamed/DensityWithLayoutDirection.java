/*
 * Pairs a LayoutDirectionHolder with a fixed LayoutDirection. Every density, font scale and unit
 * conversion call is forwarded to the wrapped holder, while getLayoutDirection returns the
 * direction given here. layout clamps and range-checks the size, then builds a SizedLayoutResult.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class DensityWithLayoutDirection implements MeasureScope, LayoutDirectionHolder {
    public final LayoutDirectionHolder density;
    public final LayoutDirection layoutDirection;

    public DensityWithLayoutDirection(LayoutDirectionHolder layoutDirectionHolder, LayoutDirection layoutDirection) {
        this.density = layoutDirectionHolder;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final long toDpSize(long j) {
        return this.density.toDpSize(j);
    }

    @Override
    public final boolean isReversed() {
        return this.density.isReversed();
    }

    @Override
    public final int roundToPx(float f) {
        return this.density.roundToPx(f);
    }

    @Override
    public final float toPx(long j) {
        return this.density.toPx(j);
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        // Returns the constructor's direction rather than asking the wrapped holder.
        return this.layoutDirection;
    }

    @Override
    public final float toDpFromInt(int i) {
        return this.density.toDpFromInt(i);
    }

    @Override
    public final float pxToDp(float f) {
        return this.density.pxToDp(f);
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final long toSp(float f) {
        return this.density.toSp(f);
    }

    @Override
    public final float toPxFromDp(float f) {
        return this.density.toPxFromDp(f);
    }

    @Override
    public final long toDpSizeFromPx(long j) {
        return this.density.toDpSizeFromPx(j);
    }

    @Override
    public final float spToPx(long j) {
        return this.density.spToPx(j);
    }

    @Override
    public final int roundSpToPx(long j) {
        return this.density.roundSpToPx(j);
    }

    @Override
    public final ViewportMetrics layout(int i, int i2, Map map, Function1 function1, Function1 function12) {
        // Negative sizes are clamped to zero, so layout(-5, 300) measures as 0 by 300.
        if (i < 0) {
            i = 0;
        }
        if (i2 < 0) {
            i2 = 0;
        }
        // each dimension has to fit into 24 bits
        if ((i & ~0xffffff) != 0 || (~0xffffff & i2) != 0) {
            // For example, 16777216 leaves a bit outside the mask and goes to ErrorHelpers.fail,
            // while 16777215 passes.
            ErrorHelpers.fail("Size(" + i + " x " + i2 + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        // Builds the result from the clamped width and height, the map and the first callback.
        return new SizedLayoutResult(i, i2, map, function1);
    }

    @Override
    public final long pxToSp(float f) {
        return this.density.pxToSp(f);
    }
}
