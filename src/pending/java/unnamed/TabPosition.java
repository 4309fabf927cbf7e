/*
 * Immutable left offset and width of a tab, both in dp. Equality compares both fields with
 * DpValue.isEqual.
 */
package unnamed;

public final class TabPosition {
    public final float left;
    public final float width;

    public TabPosition(float left, float width) {
        this.left = left;
        this.width = width;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TabPosition) {
            TabPosition tabPosition = (TabPosition) other;
            if (DpValue.isEqual(this.left, tabPosition.left) && DpValue.isEqual(this.width, tabPosition.width)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields as hash(left) * 31 + hash(width).
        return Float.hashCode(this.width) + Float.hashCode(this.left) * 31;
    }

    @Override
    public final String toString() {
        float left = this.left;
        String leftText = DpValue.dpToString(left);
        float width = this.width;
        // The right edge is computed, not stored: left 16 and width 80 print right=96. Fields
        // print in the order left, right, width, closed by ")".
        String rightText = DpValue.dpToString(left + width);
        return StringBuilders2.appendTwo(DpValue.dpToString(width), ")", StringBuilderHelper.formatFields("TabPosition(left=", leftText, ", right=", rightText, ", width="));
    }
}
