/*
 * Stores four fixed padding values for start, top, end and bottom, and reports them through
 * PaddingProvider as left, top, right and bottom. Start and end are swapped according to layout
 * direction. The constructor rejects any negative side, and equality, hashing and the text form
 * all cover the same four values.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class FixedPaddingValues implements PaddingProvider {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public FixedPaddingValues(float f, float f2, float f3, float f4) {
        this.start = f;
        this.top = f2;
        this.end = f3;
        this.bottom = f4;
        // Every side has to be zero or more
        if (((f >= 0.0f ? 1 : 0) & (f2 >= 0.0f ? 1 : 0) & (f3 >= 0.0f ? 1 : 0) & (f4 >= 0.0f ? 1 : 0)) == 0) {
            // A NaN side also lands here, since NaN >= 0 is false. The fields are already set by
            // the time Checks.fail runs.
            Checks.fail("Padding must be non-negative");
        }
    }

    @Override // unnamed.PaddingProvider
    public final float calculateBottomPadding() {
        return this.bottom;
    }

    @Override // unnamed.PaddingProvider
    public final float calculateLeftPadding(LayoutDirection layoutDirection) {
        // Any direction other than Ltr maps left to end. For example, with start 8 and end 16,
        // right-to-left gives left 16 and right 8.
        return layoutDirection == LayoutDirection.Ltr ? this.start : this.end;
    }

    @Override // unnamed.PaddingProvider
    public final float calculateRightPadding(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? this.end : this.start;
    }

    @Override // unnamed.PaddingProvider
    public final float calculateTopPadding() {
        return this.top;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof FixedPaddingValues)) {
            return false;
        }
        FixedPaddingValues paddingValues = (FixedPaddingValues) obj;
        // Each side is compared with DpValue.isEqual rather than ==.
        return DpValue.isEqual(this.start, paddingValues.start) && DpValue.isEqual(this.top, paddingValues.top) && DpValue.isEqual(this.end, paddingValues.end) && DpValue.isEqual(this.bottom, paddingValues.bottom);
    }

    public final int hashCode() {
        return Float.hashCode(this.bottom) + CodeHelpers.hashFloat(this.end, CodeHelpers.hashFloat(this.top, Float.hashCode(this.start) * 31, 31), 31);
    }

    public final String toString() {
        return "PaddingValues(start=" + DpValue.dpToString(this.start) + ", top=" + DpValue.dpToString(this.top) + ", end=" + DpValue.dpToString(this.end) + ", bottom=" + DpValue.dpToString(this.bottom) + ")";
    }
}
