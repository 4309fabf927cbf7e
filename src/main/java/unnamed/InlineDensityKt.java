/*
 * Packs a density and a font scale into one long as two raw float bit patterns, and formats such a
 * long back into readable text.
 */
package unnamed;

public abstract class InlineDensityKt {
    public static final int UNSET_INT;
    public static final long UNSPECIFIED;

    static {
        UNSET_INT = 0;
        Float f = Float.NaN;
        UNSPECIFIED = pack(f, f);
    }

    // density in the high 32 bits, font scale in the low 32 bits
    public static final long pack(float density, float fontScale) {
        return ((long) Float.floatToRawIntBits(density) << 32) | (Float.floatToRawIntBits(fontScale) & 4294967295L);
    }

    public static final String toInlineString(long j) {
        // The int cast keeps only the low 32 bits, so the sign bits that the arithmetic shift
        // copies in are dropped, and the mask isolates the font scale.
        return "InlineDensity(density=" + Float.intBitsToFloat((int) (j >> 32)) + ", fontScale=" + Float.intBitsToFloat((int) (4294967295L & j)) + ')';
    }
}
