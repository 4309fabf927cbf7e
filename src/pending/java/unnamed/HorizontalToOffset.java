/*
 * Value holding one x coordinate, which passes 3 to the OptionalFlags constructor. equals and
 * hashCode use x alone, so two instances with the same x compare equal.
 */
package unnamed;

public final class HorizontalToOffset extends OptionalFlags {

    public final float x;

    public HorizontalToOffset(float x) {
        super(3);
        this.x = x;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalToOffset)) {
            return false;
        }
        // Float.compare counts NaN equal to NaN and tells 0.0 from -0.0, in step with
        // Float.hashCode.
        return Float.compare(this.x, ((HorizontalToOffset) other).x) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.x);
    }

    @Override
    public final String toString() {
        return ModelUtils2.appendFloatAndChar(new StringBuilder("HorizontalTo(x="), this.x, ')');
    }
}
