/*
 * Holds measured Placeables and sizes and, when invoked with a CanvasDrawer, places them. If $chip
 * is present, the chip moves vertically with lines.progress and both labels sit at a fixed offset.
 * If $chip is null, the primary and secondary labels each get their own vertical position from
 * scaleRound. In both layouts the leading icon sits at x = 0 and the trailing icon at $width minus
 * its c_2. Text starts at the leading icon's c_2, or at 0 when there is no leading icon.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class ChipLayoutFunction implements Function1 {
    public final Placeable $chip;
    public final int $chipHeight;
    public final LabelLines $lines;
    public final int $maxChipWidth;
    public final int $width;
    public final int $chipOffset;
    public final Placeable $label;
    public final int $heights;
    public final MeasureScope $this_measure;
    public final int $labelTopSpacing;
    public final Placeable $placeable;
    public final Placeable $secondaryLabel;
    public final Placeable $secondaryTrailingIcon;

    /**
     * Parameter order differs from field order: leadingIcon is stored in $placeable and
     * primaryLabel in $label.
     */
    public ChipLayoutFunction(Placeable chip, int chipHeight, int maxChipWidth, int width, int heights, Placeable primaryLabel,
            Placeable secondaryLabel, Placeable leadingIcon, Placeable secondaryTrailingIcon, LabelLines lines, int chipOffset,
            int labelTopSpacing, MeasureScope measureScope) {
        this.$chip = chip;
        this.$chipHeight = chipHeight;
        this.$maxChipWidth = maxChipWidth;
        this.$width = width;
        this.$heights = heights;
        this.$label = primaryLabel;
        this.$secondaryLabel = secondaryLabel;
        this.$placeable = leadingIcon;
        this.$secondaryTrailingIcon = secondaryTrailingIcon;
        this.$lines = lines;
        this.$chipOffset = chipOffset;
        this.$labelTopSpacing = labelTopSpacing;
        this.$this_measure = measureScope;
    }

    @Override
    public Object invoke(Object o) {
        CanvasDrawer drawer = (CanvasDrawer) o;
        Placeable placeable = this.$chip;
        int i = this.$width;
        int i2 = this.$heights;
        Placeable placeable2 = this.$label;
        Placeable placeable3 = this.$secondaryLabel;
        Placeable placeable4 = this.$placeable;
        Placeable placeable5 = this.$secondaryTrailingIcon;
        LabelLines lines = this.$lines;
        Density2 density = this.$this_measure;
        int i3 = 0;
        if (placeable != null) {
            // Clamped at 0, so $chipHeight 10 with $maxChipWidth 14 gives minOffset 0 rather than
            // -4.
            int minOffset = RangesKt.coerceAtLeast(this.$chipHeight - this.$maxChipWidth, 0);
            int i4 = this.$chipOffset + this.$labelTopSpacing;
            float a = lines.progress;
            density.getDensity();
            if (placeable4 != null) {
                CanvasDrawer.place(drawer, placeable4, 0, TextHelpers.scaleRound(i2 - placeable4.e, 2.0f, 1.0f));
            }
            if (placeable5 != null) {
                CanvasDrawer.place(drawer, placeable5, i - placeable5.c_2, TextHelpers.scaleRound(i2 - placeable5.e, 2.0f, 1.0f));
            }
            int scaleRound = TextHelpers.scaleRound(i2 - placeable.e, 2.0f, 1.0f);
            // The chip's y moves linearly from scaleRound at progress 0 to minOffset at progress
            // 1; with scaleRound 20, minOffset 4 and progress 0.5, roundToInt(16 * 0.5) = 8, so
            // the chip sits at y = 12.
            int roundToInt = MathKt.roundToInt((scaleRound - minOffset) * a);
            CanvasDrawer.place(drawer, placeable, placeable4 != null ? placeable4.c_2 : 0, scaleRound - roundToInt);
            // In this branch both labels use y = $chipOffset + $labelTopSpacing, so the secondary
            // label lands at the same position as the primary one.
            drawer.placeWithZIndex(placeable2, placeable4 != null ? placeable4.c_2 : 0, i4, 0.0f);
            if (placeable3 != null) {
                drawer.placeWithZIndex(placeable3, placeable4 != null ? placeable4.c_2 : i3, i4, 0.0f);
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        float c1 = density.getDensity();
        MathKt.roundToInt(lines.spacing.b * c1);
        if (placeable4 != null) {
            CanvasDrawer.place(drawer, placeable4, 0, TextHelpers.scaleRound(i2 - placeable4.e, 2.0f, 1.0f));
        }
        if (placeable5 != null) {
            CanvasDrawer.place(drawer, placeable5, i - placeable5.c_2, TextHelpers.scaleRound(i2 - placeable5.e, 2.0f, 1.0f));
        }
        // Without a chip, $label must be non-null because its e is read here, and each label is
        // centred by its own scaleRound result.
        int scaleRound2 = TextHelpers.scaleRound(i2 - placeable2.e, 2.0f, 1.0f);
        CanvasDrawer.place(drawer, placeable2, placeable4 != null ? placeable4.c_2 : 0, scaleRound2);
        if (placeable3 != null) {
            int scaleRound3 = TextHelpers.scaleRound(i2 - placeable3.e, 2.0f, 1.0f);
            if (placeable4 != null) {
                i3 = placeable4.c_2;
            }
            drawer.placeWithZIndex(placeable3, i3, scaleRound3, 0.0f);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
