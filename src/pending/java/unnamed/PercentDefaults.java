/*
 * Holds default shape tokens taken from DimensionTokens, each assigned once during class
 * initialization, plus a zero corner size.
 */
package unnamed;

public abstract class PercentDefaults {
    public static final ShapeToken DEFAULT_START;
    public static final ShapeToken DEFAULT_END;
    public static final ShapeToken DEFAULT_CENTER;
    public static final ShapeToken DEFAULT_TOP;
    public static final ShapeToken DEFAULT_BOTTOM;
    public static final ShapeToken DEFAULT_FADE;
    public static final ShapeToken DEFAULT_SLIDE;
    public static final ShapeToken DEFAULT_SCALE;
    public static final AbsoluteCornerSize DEFAULT_INTERPOLATOR;

    static {
        DEFAULT_START = DimensionTokens.SIZE_4;
        DEFAULT_END = DimensionTokens.SIZE_8;
        DEFAULT_CENTER = DimensionTokens.SIZE_12;
        DEFAULT_TOP = DimensionTokens.SIZE_16;
        DEFAULT_BOTTOM = DimensionTokens.SIZE_20;
        DEFAULT_FADE = DimensionTokens.SIZE_28;
        DEFAULT_SLIDE = DimensionTokens.SIZE_32;
        DEFAULT_SCALE = DimensionTokens.SIZE_48;
        float percent = 100;
        // The percent is the constant 100, which lies inside [0, 100], so Preconditions5.fail is
        // not reached and DEFAULT_INTERPOLATOR is still set to DimensionTokens.ZERO.
        if (percent < 0.0f || percent > 100.0f) {
            Preconditions5.fail("The percent should be in the range of [0, 100]");
        }
        DEFAULT_INTERPOLATOR = DimensionTokens.ZERO;
    }
}
