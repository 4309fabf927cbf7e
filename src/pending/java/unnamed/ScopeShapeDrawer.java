/*
 * Draw callback run against a LayoutParams scope. It always calls prepare(), and draws only when a
 * color is set. It draws two rects of 16 by 2 converted by toPx. The first uses a color from
 * UiHelpers5.blend of offsetX and offsetY with toPx(6) as its third argument. The second uses the
 * color's own packed value with toPx(4). Both mode branches run identical code, so mode does not
 * change the output. It always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScopeShapeDrawer implements Function1 {
    public final int mode;
    public final ColorUtils color;
    public final long offsetX;
    public final long offsetY;

    public ScopeShapeDrawer(ColorUtils colorUtils, long offsetX, long offsetY, int mode) {
        this.mode = mode;
        this.color = colorUtils;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                LayoutParams layoutParams = (LayoutParams) obj;
                layoutParams.getClass();
                layoutParams.prepare();
                ColorUtils color = this.color;
                // Without a color, prepare still runs but nothing is drawn.
                if (color != null) {
                    long x = this.offsetX;
                    long y = this.offsetY;
                    long outerColor = UiHelpers5.blend(x, y);
                    float outerWidth = layoutParams.toPx(16.0F);
                    float outerHeight = layoutParams.toPx(2.0F);
                    // Width's raw float bits go in the high 32 bits and height's in the low 32.
                    // The mask stops the height bits from spilling into the upper half. Example:
                    // 16f and 2f have raw bits 0x41800000 and 0x40000000, which packs to
                    // 0x4180000040000000 (toPx may of course change the values).
                    long outerSize = (((long) Float.floatToRawIntBits(outerWidth)) << 32) | (((long) Float.floatToRawIntBits(outerHeight)) & 4294967295L);
                    float outerExtent = layoutParams.toPx(6.0F);
                    DrawScopeHelper.drawRectDefaults(layoutParams, outerColor, outerExtent, outerSize, null, 0, 120);
                    // The second rect is drawn after the first, so where they overlap it appears
                    // on top.
                    long innerColor = this.color.packedValue;
                    float innerWidth = layoutParams.toPx(16.0F);
                    float innerHeight = layoutParams.toPx(2.0F);
                    // Same width-high, height-low packing as outerSize, written inline with the
                    // operands swapped.
                    DrawScopeHelper.drawRectDefaults(layoutParams, innerColor, layoutParams.toPx(4.0F), (4294967295L & ((long) Float.floatToRawIntBits(innerHeight))) | (((long) Float.floatToRawIntBits(innerWidth)) << 32), null, 0, 120);
                }
                return Unit.INSTANCE;
            }
            // Every mode other than 0 lands here and repeats case 0 step for step.
            default: {
                LayoutParams layoutParams2 = (LayoutParams) obj;
                layoutParams2.getClass();
                layoutParams2.prepare();
                ColorUtils color2 = this.color;
                if (color2 != null) {
                    long x = this.offsetX;
                    long y = this.offsetY;
                    long outerColor = UiHelpers5.blend(x, y);
                    float outerWidth = layoutParams2.toPx(16.0F);
                    float outerHeight = layoutParams2.toPx(2.0F);
                    long outerSize = (((long) Float.floatToRawIntBits(outerWidth)) << 32) | (((long) Float.floatToRawIntBits(outerHeight)) & 4294967295L);
                    float outerExtent = layoutParams2.toPx(6.0F);
                    DrawScopeHelper.drawRectDefaults(layoutParams2, outerColor, outerExtent, outerSize, null, 0, 120);
                    long innerColor = this.color.packedValue;
                    float innerWidth = layoutParams2.toPx(16.0F);
                    float innerHeight = layoutParams2.toPx(2.0F);
                    DrawScopeHelper.drawRectDefaults(layoutParams2, innerColor, layoutParams2.toPx(4.0F), (4294967295L & ((long) Float.floatToRawIntBits(innerHeight))) | (((long) Float.floatToRawIntBits(innerWidth)) << 32), null, 0, 120);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
