/*
 * Computes layout constraints whose height fits a given number of text lines. On first use it
 * measures a one-line sample and a two-line sample in the resolved style. The first gives the
 * first-line height and the difference gives each extra line's height. Both are cached in fields,
 * so later calls skip the measurement. Width bounds and the maximum height pass through unchanged
 * from the incoming constraints.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.ranges.RangesKt;

public final class LineOffsetCalculator {

    public static LineOffsetCalculator cache;
    public final LayoutDirection layoutDirection;
    public final TextStyle2 textStyle;
    public final DensityImpl density;
    public final Density fontFamilyResolver;
    public final TextStyle2 resolvedStyle;
    // Measured heights, NaN until the first call to lineOffset.
    public float baseWidth;
    public float spaceWidth;

    public LineOffsetCalculator(LayoutDirection layoutDirection, TextStyle2 textStyle, DensityImpl density, Density fontFamilyResolver) {
        super();
        this.layoutDirection = layoutDirection;
        this.textStyle = textStyle;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        // The style is resolved against the layout direction once, at construction, and reused for
        // every measurement.
        this.resolvedStyle = AppUiUtils2.resolveLayoutDirection(textStyle, layoutDirection);
        this.spaceWidth = Float.NaN;
        this.baseWidth = Float.NaN;
    }

    public final long lineOffset(int lines, long constraints) {
        float firstLineHeight = this.baseWidth;
        float lineHeight = this.spaceWidth;
        // NaN is the not-yet-measured marker; if either value is NaN, both are measured again.
        if (Float.isNaN(firstLineHeight) || Float.isNaN(lineHeight)) {
            firstLineHeight = HttpMethod2.createContentSpec(TextSeparators.separator, this.resolvedStyle, SizeUtils.createConstraintsWithMask(0, 0, 0, 0, 15), this.density, this.fontFamilyResolver, null, 1, 96).getHeight();
            // The increment is the two-line height minus the one-line height; for example, heights
            // of 38 and 20 give 18 per extra line.
            lineHeight = HttpMethod2.createContentSpec(TextSeparators.doubleSeparator, this.resolvedStyle, SizeUtils.createConstraintsWithMask(0, 0, 0, 0, 15), this.density, this.fontFamilyResolver, null, 2, 96).getHeight() - firstLineHeight;
            this.baseWidth = firstLineHeight;
            this.spaceWidth = lineHeight;
        }
        // Exactly one line takes the constraints' minimum height. Other counts use round((lines -
        // 1) * lineHeight + firstLineHeight), clamped to between 0 and maxHeight. For example,
        // with first 20 and increment 18, three lines give 56, which becomes 50 if maxHeight is
        // 50.
        int height = lines != 1 ? RangesKt.coerceAtMost(RangesKt.coerceAtLeast(Math.round((lines - 1) * lineHeight + firstLineHeight), 0), Constraints3.maxHeight(constraints)) : Constraints3.minHeight(constraints);
        int maxHeight = Constraints3.maxHeight(constraints);
        // The computed height becomes the new minimum height, while the maximum height stays as
        // given.
        return SizeUtils.createConstraints(Constraints3.minWidth(constraints), Constraints3.maxWidth(constraints), height, maxHeight);
    }
}
