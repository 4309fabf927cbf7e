/*
 * Supplies Compose outlines chosen by an int kind. Kind 0 extends the bounds above and below by 30
 * units converted through density.toPx, kind 1 extends them to the left and right, and any other
 * kind returns a plain rectangle of the given size.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class OutlineShape implements OutlineSource {
    public static final OutlineShape upEdge = new OutlineShape(0);
    public static final OutlineShape leftEdge = new OutlineShape(1);
    public final int kind;

    public OutlineShape(int r1) {
        this.kind = r1;
    }

    // The size packs the width in the upper 32 bits and the height in the lower 32 bits.
    @Override
    public final ComposeHelpers5 createOutline(long size, LayoutDirection layoutDirection, ScreenDensity density) {
        switch (this.kind) {
            case 0:
                {
                    // Example: for a size of 100x50 where toPx gives 60, the rectangle is (0, -60,
                    // 100, 110).
                    float f6 = density.toPx(30.0f);
                    return new PayloadHolder(new BoundsRect(0.0f, -f6, Float.intBitsToFloat((int) (size >> 32)),
                            Float.intBitsToFloat((int) (size & 0xffffffffL)) + f6));
                }
            case 1:
                {
                    // The same growth applied to the width: a size of 100x50 with a toPx of 60
                    // gives (-60, 0, 160, 50).
                    float f6 = density.toPx(30.0f);
                    return new PayloadHolder(new BoundsRect(-f6, 0.0f, Float.intBitsToFloat((int) (size >> 32)) + f6,
                            Float.intBitsToFloat((int) (size & 0xffffffffL))));
                }
            default:
                return new PayloadHolder(CommonUtils.toRect(0L, size));
        }
    }

    @Override
    public final String toString() {
        // Only kind 2 has a custom name; the two shared instances use kinds 0 and 1 and fall back
        // to Object.toString.
        switch (this.kind) {
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
