/*
 * An immutable value holding a dot's diameter and whether it is active, with value-based equality,
 * hashing and text.
 */
package unnamed;

public final class PageDotState {
    public final float diameter;
    public final boolean isActive;

    public PageDotState(float diameter, boolean isActive) {
        this.diameter = diameter;
        this.isActive = isActive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PageDotState) {
                PageDotState pageDot = (PageDotState) obj;
                // The diameter is compared with DpValue.isEqual, not ==, so equality follows that
                // helper's rule.
                if (DpValue.isEqual(this.diameter, pageDot.diameter) && this.isActive == pageDot.isActive) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The diameter hash is multiplied by 31 and added to the flag's hash. For example,
        // isActive=true adds Boolean.hashCode(true), which is 1231.
        return Boolean.hashCode(this.isActive) + Float.hashCode(this.diameter) * 31;
    }

    @Override
    public final String toString() {
        // The diameter is formatted with DpValue.dpToString before it is joined into the text.
        return TextHelpers.concatWithBoolean("PageDot(diameter=", DpValue.dpToString(this.diameter), ", isActive=", ")", this.isActive);
    }
}
