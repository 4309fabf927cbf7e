/*
 * Immutable set of four corner integers with field-by-field equality, a hash chained with the
 * factor 31, and a string form that names each field.
 */
package unnamed;

public final class CornersHolder {
    public final int topLeft;
    public final int topRight;
    public final int bottomLeft;
    public final int bottomRight;

    public CornersHolder(int topLeft, int topRight,
                         int bottomLeft, int bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CornersHolder)) {
            return false;
        }
        CornersHolder cornersHolder =
                (CornersHolder) object;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.topLeft != cornersHolder.topLeft) {
            return false;
        }
        if (this.topRight != cornersHolder.topRight) {
            return false;
        }
        if (this.bottomLeft != cornersHolder.bottomLeft) {
            return false;
        }
        return this.bottomRight == cornersHolder.bottomRight;
    }

    @Override
    public final int hashCode() {
        // Each later field goes through Hashes.mix with the running result and 31. bottomRight is
        // added at the end without another multiply.
        int result =
                Integer.hashCode(this.topLeft) * 31;
        int tempResult =
                Hashes.mix(this.topRight, result, 31);
        result = Hashes.mix(this.bottomLeft, tempResult, 31);
        return Integer.hashCode(this.bottomRight) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb =
                StringBuilders.buildFields("CornersHolder(topLeft=", this.topLeft, this.topRight, ", topRight=", ", bottomLeft=");
        sb.append(this.bottomLeft);
        sb.append(", bottomRight=");
        String result =
                Integer.valueOf(this.bottomRight).toString() + ")";
        sb.append(result);
        return sb.toString();
    }
}
