/*
 * Supplies a LongCombiner that ignores both inputs and returns one constant long; every instance
 * equals every other and shares one hash code.
 */
package unnamed;

public final class FixedScale2 implements LongCombiner {

    @Override
    public boolean equals(Object other) {
        // The float comparison is of a constant with itself and is always zero, so any two
        // instances are equal.
        return this == other
                || other instanceof FixedScale2 && Float.compare(1.0F, 1.0F) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(1.0F);
    }

    @Override
    public String toString() {
        return "FixedScale(value=1.0)";
    }

    // Packs the fixed scale 1.0 into both halves of the result.
    @Override
    public long combine(long current, long next) {
        return (long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
    }
}
