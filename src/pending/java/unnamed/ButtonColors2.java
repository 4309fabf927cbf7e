/*
 * Immutable holder of four color values kept as longs. copy builds a new instance in which any
 * argument equal to 16 keeps this instance's value for that field. equals and hashCode both go
 * through Kotlin's ULong helpers over the same four fields, so the two stay consistent.
 */
package unnamed;

import kotlin.ULong;

public final class ButtonColors2 {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ButtonColors2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    /**
     * Example: copy(16, c, 16, 16) returns an instance matching this one except that contentColor
     * is c; copy can never set a field to 16 itself.
     */
    public final ButtonColors2 copy(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        if (containerColor == 16L) {
            containerColor = this.containerColor;
        }
        if (contentColor == 16L) {
            contentColor = this.contentColor;
        }
        if (disabledContainerColor == 16L) {
            disabledContainerColor = this.disabledContainerColor;
        }
        if (disabledContentColor == 16L) {
            disabledContentColor = this.disabledContentColor;
        }
        return new ButtonColors2(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }

    /**
     * True only for another ButtonColors2 whose four fields all match, checked in declaration
     * order with an early false on the first mismatch; null and other types give false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (obj instanceof ButtonColors2) {
                ButtonColors2 colors = (ButtonColors2) obj;
                int stable = ColorConstants.STABLE;
                if (!ULong.equals_impl0(this.containerColor, colors.containerColor)) {
                    return false;
                }
                if (!ULong.equals_impl0(this.contentColor, colors.contentColor)) {
                    return false;
                }
                if (!ULong.equals_impl0(this.disabledContainerColor, colors.disabledContainerColor)) {
                    return false;
                }
                if (!ULong.equals_impl0(this.disabledContentColor, colors.disabledContentColor)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int stable = ColorConstants.STABLE;
        // Starts from containerColor's hash times 31, folds in contentColor and then
        // disabledContainerColor through HttpResponseUtils.mix with 31, and adds
        // disabledContentColor's hash at the end.
        return ULong.hashCode_impl(this.disabledContentColor) + HttpResponseUtils.mix(HttpResponseUtils.mix(ULong.hashCode_impl(this.containerColor) * 31, this.contentColor, 31), this.disabledContainerColor, 31);
    }
}
