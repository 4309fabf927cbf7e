/*
 * Value made of rectangle bounds plus four corner radii. Each radius is a long holding two float
 * bit patterns, one per axis. Bounds are compared with Float.compare and radii with
 * BindingHelper.areEqual. The text form lists every corner when the corners differ. When all four
 * corners match, it prints a single radius, or an x/y pair if the two axes differ.
 */
package unnamed;

public final class RoundRectData {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftCornerRadius;
    public final long topRightCornerRadius;
    public final long bottomRightCornerRadius;
    public final long bottomLeftCornerRadius;

    public RoundRectData(float left, float top, float right, float bottom, long topLeftCornerRadius, long topRightCornerRadius, long bottomRightCornerRadius, long bottomLeftCornerRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftCornerRadius = topLeftCornerRadius;
        this.topRightCornerRadius = topRightCornerRadius;
        this.bottomRightCornerRadius = bottomRightCornerRadius;
        this.bottomLeftCornerRadius = bottomLeftCornerRadius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RoundRectData)) {
                return false;
            }
            RoundRectData data = (RoundRectData) obj;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which ==
            // would not.
            return Float.compare(this.left, data.left) == 0 &&
                    Float.compare(this.top, data.top) == 0 &&
                    Float.compare(this.right, data.right) == 0 &&
                    Float.compare(this.bottom, data.bottom) == 0 &&
                    BindingHelper.areEqual(this.topLeftCornerRadius, data.topLeftCornerRadius) &&
                    BindingHelper.areEqual(this.topRightCornerRadius, data.topRightCornerRadius) &&
                    BindingHelper.areEqual(this.bottomRightCornerRadius, data.bottomRightCornerRadius) &&
                    BindingHelper.areEqual(this.bottomLeftCornerRadius, data.bottomLeftCornerRadius);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The bounds are folded in field order (left, top, right, then bottom on the next line),
        // each with factor 31. The four radii follow in corner order, with bottomLeft's hash added
        // last.
        int hashFloat = CodeHelpers.hashFloat(this.right, CodeHelpers.hashFloat(this.top, Float.hashCode(this.left) * 31, 31), 31);
        long topLeft = this.topLeftCornerRadius;
        int hashCombineLong = TextHelpers.hashCombineLong(TextHelpers.hashCombineLong(TextHelpers.hashCombineLong(CodeHelpers.hashFloat(this.bottom, hashFloat, 31), topLeft, 31), this.topRightCornerRadius, 31), this.bottomRightCornerRadius, 31);
        return Long.hashCode(this.bottomLeftCornerRadius) +
                hashCombineLong;
    }

    @Override
    public final String toString() {
        String str = ConversationUtils.formatFloat(this.left) + ", " +
                ConversationUtils.formatFloat(this.top) + ", " +
                ConversationUtils.formatFloat(this.right) + ", " +
                ConversationUtils.formatFloat(this.bottom);
        long topLeft = this.topLeftCornerRadius;
        long topRight = this.topRightCornerRadius;
        // The three pairwise checks mean that any single differing corner switches the text to the
        // per-corner form.
        if (!BindingHelper.areEqual(topLeft, topRight) ||
                !BindingHelper.areEqual(topRight, this.bottomRightCornerRadius) ||
                !BindingHelper.areEqual(this.bottomRightCornerRadius, this.bottomLeftCornerRadius)) {
            return "RoundRect(rect=" + str + ", topLeft=" +
                    BindingHelper.describeCorner(this.topLeftCornerRadius) + ", topRight=" +
                    BindingHelper.describeCorner(this.topRightCornerRadius) + ", bottomRight=" +
                    BindingHelper.describeCorner(this.bottomRightCornerRadius) + ", bottomLeft=" +
                    BindingHelper.describeCorner(this.bottomLeftCornerRadius) + ')';
        }
        // The corner radius packs x in the high 32 bits and y in the low 32 bits
        int x = (int) (topLeft >> 32);
        // The mask keeps the low 32 bits as y, and the shift gives x. For example, 2.0f on both
        // axes prints as the radius form, while 2.0f for x and 3.0f for y prints as the x/y form.
        int y = (int) (4294967295L & topLeft);
        return Float.intBitsToFloat(x) == Float.intBitsToFloat(y) ?
                "RoundRect(rect=" + str + ", radius=" + ConversationUtils.formatFloat(Float.intBitsToFloat(x)) + ')' :
                "RoundRect(rect=" + str + ", x=" + ConversationUtils.formatFloat(Float.intBitsToFloat(x)) + ", y=" + ConversationUtils.formatFloat(Float.intBitsToFloat(y)) + ')';
    }

    static {
        // Runs once at class initialization, and its result is not kept.
        HttpMethod2.createRoundedShape(0.0f, 0.0f, 0.0f, 0.0f, 0L);
    }
}
