/*
 * A path move command holding an x and y coordinate, with value-based equality, hashing and text.
 */
package unnamed;

public final class MoveToCommand extends OptionalFlags {
    public final float x;
    public final float y;

    public MoveToCommand(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof MoveToCommand)) {
                return false;
            }

            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
            // equals consistent with hashCode.
            if(Float.compare(this.x, ((MoveToCommand)other).x) != 0) {
                return false;
            }

            if(Float.compare(this.y, ((MoveToCommand)other).y) != 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the values as 31 times hash(x) plus hash(y), so swapping x and y usually
        // changes the hash.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 0x1F);
    }

    @Override
    public final String toString() {
        // Builds the text up to "MoveTo(x=…, y=", then hands y and ')' to the helper.
        return StringFormatHelpers.appendFloatAndClose(new StringBuilder("MoveTo(x=").append(this.x).append(", y="), this.y, ')');
    }
}
