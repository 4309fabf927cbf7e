/*
 * Shared layout constants built once at class load: an unspecified size, a default shape, a packed
 * threshold and a size spec that uses that threshold.
 */
package unnamed;

public abstract class LayoutDefaults2 {

    public static final long THRESHOLD_BITS;
    public static final SizeSpec DEFAULT_SPEC;
    public static final AnimationValue DEFAULT_SHAPE;
    public static final FloatVector2D UNSPECIFIED_SIZE;

    static {
        // NaN in both components marks the size as unspecified, since NaN compares unequal to
        // every real size.
        UNSPECIFIED_SIZE = new FloatVector2D(Float.NaN, Float.NaN);
        DEFAULT_SHAPE = new AnimationValue(new ConverterFunction(28), new ConverterFunction(29));
        // The 0.01f bit pattern fills both the high and low 32 bits; the mask stops the low half's
        // sign bits from overwriting the high half.
        THRESHOLD_BITS = ((long) Float.floatToRawIntBits(0.01f) << 32) | (Float.floatToRawIntBits(0.01f) & 0xffffffffL);
        DEFAULT_SPEC = new SizeSpec(new PackedOffset(THRESHOLD_BITS), 3);
    }
}
